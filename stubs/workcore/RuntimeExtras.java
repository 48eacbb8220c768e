package workcore;

/** Glue stand-in for a worker's runtime extras (BackgroundTask kind 9). */
public class RuntimeExtras {
}
