// Stand-in for kotlin.Lazy under an invented readable name (lazy.LazyValue), as a Java-visible interface.
package lazy

interface LazyValue : Lazy<Any?>
