// Stand-in glue for the Compose runtime: one wrapper around the real composer that carries the obfuscated member
// names both recovered builds call (build A: l_2/o_2, build B: I0.n_2/I0.r_2, runtime.ComposerImpl and
// app.runtime.UiComposerImpl), each as the real member it stands for.
package androidx.compose.runtime

/** Build A's Composer type. */
interface l_2

/** Build A's ComposerImpl: the members its code calls. */
interface o_2 : l_2 {
    fun V(key: Int): l_2
    fun x(): Boolean
    fun N()
    fun r(): l0_2?
    fun H(): Any?
    fun e0(value: Any?)
    fun <T> k(local: CompositionLocal<T>): T
    fun T(key: Int)
    fun p(isNode: Boolean)
    fun g(value: Any?): Boolean
    fun i(value: Any?): Boolean
    fun d(value: Float): Boolean
    fun e(value: Int): Boolean
    /** inserting, compoundKeyHash, currentCompositionLocalMap, startReusableNode, createNode, useNode. */
    val O: Boolean
    val P: Int
    fun m(): CompositionLocalMap
    fun X()
    fun l(factory: () -> Any?)
    fun h0()
}

/**
 * The scope handed back by endRestartGroup (build A's l0_2): the restart block set in [d] (a plain field, as Java
 * code assigns it) runs when the scope recomposes.
 */
class l0_2(scope: ScopeUpdateScope) {
    @JvmField var d: Any? = null

    init {
        @Suppress("UNCHECKED_CAST")
        scope.updateScope { c, changed -> (d as (Any?, Any?) -> Any?)(ComposerBridge.wrap(c), changed) }
    }
}

class ComposerBridge private constructor(real: Composer) : ComposerForwarder(real), o_2, I0.r_2, runtime.ComposerImpl,
    app.runtime.UiComposerImpl {
    val composer: Composer get() = real

    /**
     * V starts the restart group and returns this bridge, not the Composer that startRestartGroup
     * hands back.
     */
    override fun V(key: Int): ComposerBridge { real.startRestartGroup(key); return this }
    override fun x(): Boolean = real.skipping
    override fun N() = real.skipToGroupEnd()
    override fun r(): l0_2? = real.endRestartGroup()?.let { l0_2(it) }
    override fun H(): Any? = real.rememberedValue()
    override fun e0(value: Any?) = real.updateRememberedValue(value)
    override fun <T> k(local: CompositionLocal<T>): T = real.consume(local)
    override fun T(key: Int) = real.startReplaceGroup(key)
    override fun p(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    override fun g(value: Any?): Boolean = real.changed(value)
    override fun i(value: Any?): Boolean = real.changedInstance(value)
    override fun d(value: Float): Boolean = real.changed(value)
    override fun e(value: Int): Boolean = real.changed(value)
    override fun m(): CompositionLocalMap = real.currentCompositionLocalMap
    override fun l(factory: () -> Any?) = real.createNode(factory)
    override fun h0() = real.useNode()

    override fun s(): l0_2? = r()
    override fun y(): Boolean = real.skipping
    override fun I(): Any? = real.rememberedValue()
    override fun d0(value: Any?) = real.updateRememberedValue(value)
    override fun q(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    override fun <T> l(local: CompositionLocal<T>): T = real.consume(local)
    override fun X() = real.startNode()
    override fun m(factory: () -> Any?) = real.createNode(factory)
    override fun g0() = real.useNode()
    override fun n(): CompositionLocalMap = real.currentCompositionLocalMap
    override val O: Boolean get() = real.inserting
    override val P: Int get() = real.compoundKeyHash
    override val a_3: Applier<*> get() = real.applier

    override fun startGroup(key: Int) = real.startReplaceGroup(key)
    override fun endGroup(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    override fun end(isNode: Boolean) = endGroup(isNode)
    override fun currentCompositionLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap
    override fun getCompositeKeyHash(): Int = real.compoundKeyHash
    override fun currentLocals(): CompositionLocalMap = real.currentCompositionLocalMap

    override fun skipping(): Boolean = real.skipping
    override fun currentLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap

    companion object {
        private var lastReal: Composer? = null
        private var lastBridge: ComposerBridge? = null

        /** The bridge for [composer]: one per real composer, so identity checks hold. */
        @JvmStatic
        fun wrap(composer: Any?): ComposerBridge {
            if (composer is ComposerBridge) return composer
            val real = composer as Composer
            // Only the most recent real composer and its bridge are cached, so wrapping a
            // different composer makes a new bridge and replaces the cache.
            if (real === lastReal) return lastBridge!!
            return ComposerBridge(real).also { lastReal = real; lastBridge = it }
        }

        /** The real composer behind any alias. */
        @JvmStatic
        fun unwrap(composer: Any?): Composer = if (composer is ComposerBridge) composer.composer else composer as Composer
    }
}
