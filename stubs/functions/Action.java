// Stand-in for Kotlin's Function0 under an invented readable name (functions.Action), as a Java-visible interface.
package functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
