// Minimal stand-in for the Google Play services Tasks API (com.google.android.gms:play-services-tasks),
// written for this project because no registry here serves it.
package com.google.android.gms.tasks;

/**
 * Hears the result of a {@link Task} that succeeded.
 */
public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
