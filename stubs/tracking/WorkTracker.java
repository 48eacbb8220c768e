package tracking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Glue stand-in for the foreground dispatcher's constraint tracking state (BackgroundTask kind 8). */
public class WorkTracker {
    public final Object lock = new Object();
    public final Map specsById = new HashMap();
    public final Collection constrainedSpecs = new ArrayList();
    public Tracker constraintTracker;

    public static class Tracker {
        public void replace(Collection specs) {
        }
    }
}
