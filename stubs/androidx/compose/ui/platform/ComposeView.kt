// Stand-in for Compose UI's ComposeView and its Android composition: a FrameLayout that hosts a headless node tree
// composed by the real runtime (Recomposer on the main looper, a frame clock, a global snapshot write observer).
// AndroidView children are real Views added to it. `root.dump()` prints the screen.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.node.UiNode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
val LocalConfiguration = staticCompositionLocalOf<android.content.res.Configuration> { error("no configuration") }

object MainFrameClock : MonotonicFrameClock {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { cont -> handler.post { cont.resume(onFrame(System.nanoTime())) } }

    private var observing = false
    private var applyPending = false

    /** Sends snapshot writes to the recomposer, as the Android platform does. */
    fun observeWrites() {
        // A post dropped with an earlier main looper (a test's reset) must not keep later writes waiting.
        applyPending = false
        if (observing) return
        observing = true
        Snapshot.registerGlobalWriteObserver {
            if (!applyPending) {
                applyPending = true
                handler.post { applyPending = false; Snapshot.sendApplyNotifications() }
            }
        }
    }
}

open class ComposeView(context: Context) : FrameLayout(context) {
    val root = UiNode("Root")
    private var composition: Composition? = null
    private var scope: CoroutineScope? = null

    /** Composes [block], called with the real composer, into this view's node tree. */
    fun setContentBlock(block: (Composer, Int) -> Unit) {
        composition?.dispose()
        scope?.cancel()
        MainFrameClock.observeWrites()
        val context = Dispatchers.Main + MainFrameClock
        val recomposer = Recomposer(context)
        val newScope = CoroutineScope(context + SupervisorJob())
        newScope.launch { recomposer.runRecomposeAndApplyChanges() }
        scope = newScope
        val owner = this.context
        val newComposition = Composition(UiApplier(root) { syncViews() }, recomposer)
        composition = newComposition
        newComposition.setContent(wrap(owner, block))
    }

    fun setContent(content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        setContentBlock(content as (Composer, Int) -> Unit)
    }

    private fun wrap(owner: Context, block: (Composer, Int) -> Unit): @Composable () -> Unit = {
        val providers = mutableListOf<androidx.compose.runtime.ProvidedValue<*>>(
            LocalContext provides owner,
            LocalView provides this,
            LocalConfiguration provides owner.resources.configuration,
        )
        if (owner is LifecycleOwner) providers += LocalLifecycleOwner provides owner
        if (owner is ViewModelStoreOwner) providers += androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner provides owner
        CompositionLocalProvider(*providers.toTypedArray()) {
            block(currentComposer, 0)
        }
    }

    /** Keeps the real Views of AndroidView nodes attached to this view, in tree order. */
    fun syncViews() {
        val views = root.walk().mapNotNull { it.view }.toList()
        for (i in childCount - 1 downTo 0) if (getChildAt(i) !in views) removeViewAt(i)
        views.forEach { v -> if (v.parent == null) addView(v) }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
        scope?.cancel()
        scope = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    fun dump(): String = root.dump()
}
