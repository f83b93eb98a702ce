// Stand-in for kotlin's lazy(initializer) under an invented readable name (util.LazyHolder.create): hands on to lazy.
package util

import functions.Action
import lazy.LazyValue

object LazyHolder {
    @JvmStatic
    fun create(initializer: Action): LazyValue = object : LazyValue, Lazy<Any?> by lazy(initializer) {}
}
