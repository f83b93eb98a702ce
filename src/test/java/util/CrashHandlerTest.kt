/*
 * A plain JUnit check that installing CrashHandler twice in a row still records a crash once in
 * Crashlytics and hands it once to the handler that was in place first.
 */
package util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CrashHandlerTest {
    /**
     * Saved at construction and restored after the test, so the JVM's default handler is left as
     * it was found.
     */
    private val original = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(original)
    }

    @Test
    fun reinstalledHandlerRecordsOnceAndHandsOnOnce() {
        FirebaseCrashlytics.resetForTests()
        val handedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn.add(e) }
        // As MainActivity.onCreate does on each creation.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        val crash = IllegalStateException("boom")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        assertEquals(listOf(crash), FirebaseCrashlytics.getInstance().recordedExceptions)
        assertEquals(listOf<Throwable>(crash), handedOn)
    }
}
