// Stand-in aliases for the Compose runtime's State/MutableState members under build A's obfuscated names:
// g() is component1 (the value), a() is component2 (the setter), getValue() is the value property's getter.
package androidx.compose.runtime

fun <T> MutableState<T>.g(): T = component1()
fun <T> MutableState<T>.a(): (T) -> Unit = component2()
fun <T> State<T>.getValue(): T = value
