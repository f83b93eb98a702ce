// Stand-in for Kotlin's Function0 under an invented readable name (functions.Function0), as a Java-visible interface.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
