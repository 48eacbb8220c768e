package app.session;

/** Glue stand-in (ad SDK internal): the session ResultCallable's default kind refreshes. */
public class SessionController {
    public Object connection;
    public int attempts;

    public void update() {
    }

    public boolean shouldRestart() {
        return false;
    }

    public void restart() {
    }
}
