// Stand-in for Play services Tasks: Continuation (the app implements it; nothing here calls it).
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
