// Stand-in for Kotlin's Function3 under an invented readable name (functions.CardContentFunction), as a Java-visible
// interface.
package functions;

public interface CardContentFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
