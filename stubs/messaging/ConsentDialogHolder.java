package messaging;

/** Glue stand-in (consent SDK internal). */
public class ConsentDialogHolder {
    public void update() {
    }
}
