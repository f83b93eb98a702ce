/*
 * Chains uncaught-exception handlers. The previous handler is captured once, when the object is
 * built, so it must be constructed before it is installed as the default.
 */
package util

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records an uncaught exception to Crashlytics, then hands it on to the default handler that was
 * in place before, which ends the process. MainActivity installs a new one on each onCreate; a
 * CrashHandler found as the previous handler is skipped, so an exception is recorded once.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Unwrapping one CrashHandler level stops the chain from growing each time a new handler
     * replaces an earlier one.
     */
    private val previous: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler().let { if (it is CrashHandler) it.previous else it }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
