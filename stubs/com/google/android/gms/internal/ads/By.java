package com.google.android.gms.internal.ads;

import androidx.core.util.Consumer;

/** Glue stand-in: the runnable that hands a value to a consumer (BackgroundTask kind 6). */
public class By implements Runnable {
    public final Consumer consumer;
    public final int kind;
    public final Object value;

    public By(Consumer consumer, int kind, Object value) {
        this.consumer = consumer;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        consumer.accept(value);
    }
}
