package handles;

/** Glue stand-in (consent SDK internal). */
public class TaskHandle {
}
