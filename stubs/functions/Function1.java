// Stand-in for Kotlin's Function1 under an invented readable name (functions.Function1), as a Java-visible interface
// (over the raw Function1, as the Java callers hand it to Kotlin parameters of any Function1 type).
package functions;

@SuppressWarnings("rawtypes")
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
