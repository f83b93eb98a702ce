// Stand-in for Compose UI's layout node: one node of the headless screen tree. It keeps what a person would see or
// use (type, text, description, drawable, enabled, checked, click) and its children; a dump of the tree is the screen.
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyElement

/**
 * One node of the headless tree; walk yields a node before its children, depth first, and find,
 * findAll, texts and dump all follow that order. Setting a key to null removes it. A node counts
 * as enabled unless its props hold an explicit false. click runs the node's own onClick first,
 * else the first enabled ClickElement in its modifier. It returns false when the node is disabled
 * or nothing handles the click.
 */
class UiNode(var type: String = "Layout") {
    val props = LinkedHashMap<String, Any?>()
    var modifier: Modifier = Modifier
    var onClick: (() -> Unit)? = null
    val children = mutableListOf<UiNode>()
    var view: android.view.View? = null

    operator fun set(key: String, value: Any?) {
        if (value == null) props.remove(key) else props[key] = value
    }

    operator fun get(key: String): Any? = props[key]

    val text: String? get() = props["text"] as String?
    val enabled: Boolean get() = props["enabled"] != false

    /** Runs the node's click: its own onClick, or the clickable modifier's. */
    fun click(): Boolean {
        if (!enabled) return false
        onClick?.let { it(); return true }
        val clickable = modifier.elements.filterIsInstance<ClickElement>().firstOrNull { it.enabled } ?: return false
        clickable.onClick()
        return true
    }

    fun isClickable(): Boolean = onClick != null || modifier.elements.any { it is ClickElement }

    fun walk(): Sequence<UiNode> = sequence {
        yield(this@UiNode)
        children.forEach { yieldAll(it.walk()) }
    }

    fun findAll(predicate: (UiNode) -> Boolean): List<UiNode> = walk().filter(predicate).toList()

    fun find(predicate: (UiNode) -> Boolean): UiNode? = walk().firstOrNull(predicate)

    /** The first node whose text or description is [label]. */
    fun findLabel(label: String): UiNode? = find { it.text == label || it.props["description"] == label }

    fun texts(): List<String> = walk().mapNotNull { it.text }.toList()

    fun dump(indent: String = ""): String {
        val sb = StringBuilder(indent).append(type)
        props.forEach { (k, v) -> sb.append(' ').append(k).append('=').append(describe(v)) }
        modifier.elements.filterIsInstance<PropertyElement>().forEach { sb.append(' ').append(it.name).append('=').append(describe(it.value)) }
        if (isClickable()) sb.append(" [clickable]")
        sb.append('\n')
        children.forEach { sb.append(it.dump("$indent  ")) }
        return sb.toString()
    }

    private fun describe(v: Any?): String = when (v) {
        is String -> "\"$v\""
        is Float -> if (v == v.toLong().toFloat()) v.toLong().toString() else v.toString()
        is Function<*> -> "fn"
        else -> v.toString()
    }

    override fun toString(): String = dump()
}

class UiApplier(root: UiNode, private val onChange: () -> Unit = {}) : AbstractApplier<UiNode>(root) {
    override fun insertTopDown(index: Int, instance: UiNode) {}

    override fun insertBottomUp(index: Int, instance: UiNode) {
        current.children.add(index, instance)
    }

    override fun remove(index: Int, count: Int) {
        repeat(count) { current.children.removeAt(index) }
    }

    override fun move(from: Int, to: Int, count: Int) {
        val dest = if (from > to) to else to - count
        val moved = (0 until count).map { current.children.removeAt(from) }
        current.children.addAll(dest, moved)
    }

    override fun onClear() {
        root.children.clear()
    }

    override fun onEndChanges() = onChange()
}
