// Stand-in for Google Play services' com.google.android.gms.tasks.Task, which the Firebase
// stand-ins return (Play services can't be had here). Their work is done before the Task is handed
// back, so a Task is already complete and calls each listener at once, on the calling thread.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
