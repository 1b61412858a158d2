package com.google.android.gms.common.api;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Services' pending result, which cannot be had here: the look-up runs when
 * await is called, on the caller's (background) thread.
 */
public final class PendingResult<R> {
    private final Callable<R> lookup;

    public PendingResult(Callable<R> lookup) {
        this.lookup = lookup;
    }

    public R await() {
        try {
            return lookup.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
