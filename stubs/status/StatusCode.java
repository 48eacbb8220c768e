package status;

/** Glue stand-in for a connection result code. */
public class StatusCode {
    public final int code;

    public StatusCode(int code) {
        this.code = code;
    }
}
