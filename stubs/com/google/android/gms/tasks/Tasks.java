// Minimal stand-in for the Google Play services Tasks API (com.google.android.gms:play-services-tasks),
// written for this project because no registry here serves it.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes tasks.
 */
public final class Tasks {

    private Tasks() {
    }

    /**
     * A task that has already succeeded with the result. Each success listener added to it is
     * called with the result, posted on the main looper.
     */
    public static <TResult> Task<TResult> forResult(final TResult result) {
        return new Task<TResult>() {
            private final Handler mainHandler = new Handler(Looper.getMainLooper());

            @Override
            public Task<TResult> addOnSuccessListener(
                    final OnSuccessListener<? super TResult> listener) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result);
                    }
                });
                return this;
            }
        };
    }
}
