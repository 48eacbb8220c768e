package futures;

import concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;

/** Glue stand-in for a settable future. */
public class ResultFuture extends CompletableFuture<Object> implements ListenableFuture<Object> {
    public boolean setFuture(ListenableFuture future) {
        return false;
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
