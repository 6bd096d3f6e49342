// Minimal stand-in for the Google Play services Tasks API (com.google.android.gms:play-services-tasks),
// written for this project because no registry here serves it.
package com.google.android.gms.tasks;

/**
 * An asynchronous operation. Listeners are called on the main thread.
 */
public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);
}
