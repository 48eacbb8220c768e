package tracking;

import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Glue stand-in for the foreground dispatcher's constraint tracking state (BackgroundTask kind 8):
 * its lock and spec collections are private in work-runtime; the tracker is the real
 * WorkConstraintsTracker.
 */
public class WorkTracker {
    public final Object lock = new Object();
    public final Map specsById = new HashMap();
    public final Collection constrainedSpecs = new ArrayList();
    public WorkConstraintsTracker constraintTracker;
}
