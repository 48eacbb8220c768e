package androidx.work.impl.model;

import model.WorkSpec;

/** Stand-in for the work scheduler's spec DAO (the library is not a dependency). */
public class WorkSpecDao {
    public WorkSpec getWorkSpec(String id) {
        return null;
    }
}
