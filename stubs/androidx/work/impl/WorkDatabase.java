package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;

/** Stand-in for the work scheduler's database (the library is not a dependency): its spec DAO. */
public class WorkDatabase {
    public WorkSpecDao workSpecDao() {
        return new WorkSpecDao();
    }
}
