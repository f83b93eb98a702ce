// Stand-in for Firebase Crashlytics: recorded exceptions are kept in memory for a test to read.
// Nothing is sent anywhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private val exceptions = mutableListOf<Throwable>()

    /** Test hook: the exceptions recorded so far, oldest first. */
    val recordedExceptions: List<Throwable>
        get() = synchronized(exceptions) { exceptions.toList() }

    fun recordException(throwable: Throwable) {
        synchronized(exceptions) { exceptions.add(throwable) }
    }

    companion object {
        @Volatile
        private var instance: FirebaseCrashlytics? = null

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics =
            instance ?: synchronized(this) { instance ?: FirebaseCrashlytics().also { instance = it } }

        /** Test hook: forget the instance and what it recorded. */
        @JvmStatic
        fun resetForTests() {
            instance = null
        }
    }
}
