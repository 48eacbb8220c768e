package connection;

import clients.ClientBase;

/** Glue stand-in for a service connection manager (FrameTask kinds 19 and 20). */
public class ConnectionManager {
    public ClientBase client;

    public void process() {
    }
}
