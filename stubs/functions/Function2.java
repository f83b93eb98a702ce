// Stand-in for Kotlin's Function2 under an invented readable name (functions.Function2), as a Java-visible interface.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
