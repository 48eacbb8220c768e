package references;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/** Glue stand-in for a reference that is cleaned once its referent is collected. */
public class CleanupRef extends PhantomReference<Object> {
    public CleanupRef(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
