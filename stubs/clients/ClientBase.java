package clients;

/** Glue stand-in for a service client that can be disconnected with a reason. */
public class ClientBase {
    public void disconnect(String reason) {
    }
}
