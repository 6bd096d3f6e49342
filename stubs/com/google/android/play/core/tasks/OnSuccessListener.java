// Minimal stand-in for Google Play Core in-app updates (com.google.android.play:core),
// written for this project because no registry here serves it. It talks to no store.
package com.google.android.play.core.tasks;

/**
 * Hears the result of a {@link Task} that succeeded.
 */
public interface OnSuccessListener<ResultT> {

    void onSuccess(ResultT result);
}
