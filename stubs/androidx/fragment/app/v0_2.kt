// Stand-in alias for the Compose runtime's composite-key-hash updater under build A's obfuscated name (v0_2.q):
// stores the key and applies it to the current node through the setter.
package androidx.fragment.app

import androidx.compose.runtime.ComposerBridge

object v0_2 {
    @JvmStatic
    fun q(key: Int, composer: Any?, value: Int, setter: Any?) {
        val c = ComposerBridge.unwrap(composer)
        c.updateRememberedValue(key)
        @Suppress("UNCHECKED_CAST")
        c.apply<Any?, Any?>(value, setter as Any?.(Any?) -> Unit)
    }
}
