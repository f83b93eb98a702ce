/*
 * A function object that returns null on every call.
 */
package app.util.nullable

object NullProvider: ()->Any? {
  override fun invoke(): Any? = null
}
