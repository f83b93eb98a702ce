// Stand-in for Play services Tasks: Task (members AppInitializer's remote-config start calls). It is
// completed once through TaskCompletionSource; listeners run on the main looper, also when added after
// completion.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    Task() {}

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @SuppressWarnings("unchecked")
    public Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener) {
        Runnable r = () -> ((OnCompleteListener<TResult>) listener).onComplete(this);
        synchronized (lock) {
            if (!complete) {
                waiting.add(r);
                return this;
            }
        }
        post(r);
        return this;
    }

    boolean finish(TResult value, Exception failure) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            exception = failure;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) post(r);
        return true;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
