package cleanup;

import references.CleanupRef;

import java.lang.ref.ReferenceQueue;

/** Glue stand-in for the daemon that cleans collected references (FrameTask default kind). */
public class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void clean(CleanupRef ref) {
        ref.clear();
    }
}
