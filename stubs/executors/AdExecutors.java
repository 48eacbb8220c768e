package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Glue stand-in (ad SDK internal background executor). */
public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();

    private AdExecutors() {
    }
}
