// Stand-in alias for an R8 outline placed in androidx.work's v_2: the tail of Updater.set for the composite key hash
// (remember the hash, apply it to the current node with the setter); n = StringBuilder.append(Int).append(Char).toString().
package androidx.work

import androidx.compose.runtime.ComposerBridge

object v_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(hash: Int, composer: Any?, value: Int, block: Any?) {
        val c = ComposerBridge.unwrap(composer)
        c.updateRememberedValue(hash)
        c.apply<Int, Any?>(value) { v -> (block as (Any?, Any?) -> Any?)(this, v) }
    }

    @JvmStatic fun n(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()
}
