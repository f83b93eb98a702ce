// Stand-in for Kotlin's Function1 under an invented readable name (functions.ResultCallback), as a Java-visible
// interface.
package functions;

public interface ResultCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
