// Stand-in for Firebase Crashlytics: custom keys are kept in a map, log lines and recorded exceptions in lists, both in
// memory for a test to read. Nothing is sent anywhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private val keys = LinkedHashMap<String, String>()
    private val lines = mutableListOf<String>()
    private val exceptions = mutableListOf<Throwable>()

    /** Test hook: the exceptions recorded so far, oldest first. */
    val recordedExceptions: List<Throwable>
        get() = synchronized(exceptions) { exceptions.toList() }

    /** Test hook: the custom keys set so far. */
    val customKeys: Map<String, String>
        get() = synchronized(keys) { LinkedHashMap(keys) }

    /** Test hook: the log lines so far, oldest first. */
    val logs: List<String>
        get() = synchronized(lines) { lines.toList() }

    /**
     * Only String values are taken here, while Crashlytics also has Boolean, Int, Long, Float and
     * Double overloads.
     */
    fun setCustomKey(key: String, value: String) {
        synchronized(keys) { keys[key] = value }
    }

    fun recordException(throwable: Throwable) {
        synchronized(exceptions) { exceptions.add(throwable) }
    }

    fun log(message: String) {
        synchronized(lines) { lines.add(message) }
    }

    companion object {
        @Volatile
        private var instance: FirebaseCrashlytics? = null

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics =
            instance ?: synchronized(this) { instance ?: FirebaseCrashlytics().also { instance = it } }

        /** Test hook: forget the instance, its keys and its log. */
        @JvmStatic
        fun resetForTests() {
            instance = null
        }
    }
}
