// Minimal stand-in for Google Play Core in-app updates (com.google.android.play:core),
// written for this project because no registry here serves it. It talks to no store.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes tasks for the stand-in.
 */
public final class Tasks {

    private Tasks() {
    }

    /**
     * A task that has already succeeded with the result. Each success listener added to it is
     * called with the result, posted on the main looper; failure listeners are never called.
     */
    public static <ResultT> Task<ResultT> forResult(final ResultT result) {
        return new Task<ResultT>() {
            private final Handler mainHandler = new Handler(Looper.getMainLooper());

            @Override
            public Task<ResultT> addOnSuccessListener(
                    final OnSuccessListener<? super ResultT> listener) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result);
                    }
                });
                return this;
            }

            @Override
            public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
                return this;
            }
        };
    }
}
