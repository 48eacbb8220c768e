package concurrent;

import java.util.concurrent.Future;

/** Glue stand-in for a listenable future (the concurrency library is not a main dependency). */
public interface ListenableFuture<V> extends Future<V> {
}
