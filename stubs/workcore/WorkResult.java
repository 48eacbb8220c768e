package workcore;

/** Glue stand-in for a worker's result. */
public class WorkResult {
}
