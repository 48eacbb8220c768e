package connection;

import status.StatusCode;

/** Glue stand-in for a sign-in coordinator that delivers a connection status (FrameTask kind 21). */
public class ServiceRegistry {
    public Dispatcher dispatcher;

    public static class Dispatcher {
        public void deliver(StatusCode status) {
        }
    }
}
