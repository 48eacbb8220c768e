package messaging;

/** Glue stand-in (consent SDK internal): its main-thread handler and dialog holder. */
public class ConsentController {
    public Object handler;
    public Object dialogHolder;
}
