/*
 * Keeps a value in an AtomicReference and notifies registered observers when it changes. A second
 * constructor reuses the same fields to carry node-chain diff data for isSameItem. Each observer's
 * wrapper sits both in a map for removal and in a copy-on-write set for iteration. setValue bumps
 * version under the lock, then one dispatching thread notifies outside the lock until no newer
 * version appears.
 */
package app.ads

import app.collections.ItemVector
import app.futures.FutureUtils
import app.futures.ReadyFuture
import app.layout.NodeChain
import app.modifier.ModifierElement
import app.modifier.ModifierNode
import app.modifier.ModifierRules
import app.node.NodeKindHolder
import com.google.common.util.concurrent.ListenableFuture
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class ObservableState : StateSource {

    /**
     * The set is copy-on-write so dispatch can iterate a snapshot without the lock while listeners
     * change.
     */
    @JvmField
    val listeners: Any

    @JvmField
    var lock: Any

    @JvmField
    var version: Int

    @JvmField
    var current: Any

    @JvmField
    var listenerMap: Any

    /**
     * True while one thread runs the notify loop, so a concurrent setValue only bumps version and
     * leaves delivery to that thread.
     */
    @JvmField
    var dispatching: Boolean

    constructor(value: Any?) {
        lock = Any()
        version = 0
        dispatching = false
        listenerMap = HashMap<StateObserver, ObserverWrapper>()
        listeners = CopyOnWriteArraySet<ObserverWrapper>()
        current = AtomicReference(value)
    }

    constructor(chain: NodeChain, node: ModifierNode, offset: Int, before: ItemVector, after: ItemVector, flag: Boolean) {
        listeners = chain
        lock = node
        version = offset
        current = before
        listenerMap = after
        dispatching = flag
    }

    /**
     * Both indices are shifted by the stored offset, so with offset 2, oldIndex 0 reads
     * before.items[2]. Items match when they are equal or ModifierRules.canReuse allows it.
     */
    fun isSameItem(oldIndex: Int, newIndex: Int): Boolean {
        val before = current as ItemVector
        val offset = version
        val oldElement = before.items[oldIndex + offset] as ModifierElement
        val newElement = (listenerMap as ItemVector).items[offset + newIndex] as ModifierElement
        val kinds = NodeKindHolder.instance
        return oldElement == newElement || ModifierRules.canReuse(oldElement, newElement)
    }

    /**
     * Callers hold the lock. An unknown observer is a no-op, and a known one has its active flag
     * cleared before it leaves the set.
     */
    fun unregister(observer: StateObserver) {
        (listenerMap as HashMap<StateObserver, ObserverWrapper>).remove(observer)?.apply {
            active.set(false)
            (listeners as CopyOnWriteArraySet<ObserverWrapper>).remove(this)
        }
    }

    fun setValue(value: Any?) {
        var currentVersion: Int
        var iterator: Iterator<*>
        synchronized(lock) {
            // An equal value is still stored, but no version bump or dispatch follows.
            if (Objects.equals((current as AtomicReference<Any?>).getAndSet(value), value)) return
            currentVersion = version + 1
            version = currentVersion
            if (dispatching) return
            dispatching = true
            iterator = (listeners as CopyOnWriteArraySet<*>).iterator()
        }

        // Listeners are notified outside the lock; repeat while the version moved on meanwhile.
        while (true) {
            if (iterator.hasNext()) {
                (iterator.next() as ObserverWrapper).update(currentVersion)
                continue
            }
            synchronized(lock) {
                // The loop finishes only if no setValue ran during delivery. Otherwise, for
                // example when version moved from 3 to 4, a fresh snapshot is notified with the
                // newer version.
                if (version == currentVersion) {
                    dispatching = false
                    return
                }
                iterator = (listeners as CopyOnWriteArraySet<*>).iterator()
                currentVersion = version
            }
        }
    }

    override fun removeListener(observer: StateObserver) {
        synchronized(lock) {
            unregister(observer)
        }
    }

    override fun addListener(executor: Executor, observer: StateObserver) {
        val wrapper: ObserverWrapper
        synchronized(lock) {
            // Registering an observer again replaces its earlier wrapper, and the first update
            // runs after the lock is released.
            unregister(observer)
            wrapper = ObserverWrapper(current as AtomicReference<Any?>, executor, observer)
            (listenerMap as HashMap<StateObserver, ObserverWrapper>)[observer] = wrapper
            (listeners as CopyOnWriteArraySet<ObserverWrapper>).add(wrapper)
        }
        wrapper.update(0)
    }

    override fun getAsFuture(): ListenableFuture<*> {
        val value = (current as AtomicReference<*>).get()
        // A stored StateError yields ReadyFuture(null, 1) rather than an immediate future of the
        // value.
        return if (value is StateError) {
            ReadyFuture(null, 1)
        } else {
            FutureUtils.immediate(value)
        }
    }
}
