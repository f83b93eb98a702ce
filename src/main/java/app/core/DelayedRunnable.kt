/*
 * Only sets the prompt flag back to true, so running it twice changes nothing more.
 */
package app.core

/**
 * AppSupport.postOnceDelayed posts DelayedRunnable(0) after clearing the click flag; kind 0 sets the click flag,
 * PromptState.enabled, again.
 */
class DelayedRunnable(private val kind: Int) : Runnable {
    override fun run() {
        PromptState.enabled = true
    }
}
