package app.tasks;

import workcore.RuntimeExtras;

/** Glue stand-in for the work scheduler's manager: its processor (BackgroundTask kind 9). */
public class ConstraintTracker {
    public Processor processor;

    public static class Processor {
        public boolean startWork(String workSpecId, RuntimeExtras extras) {
            return false;
        }
    }
}
