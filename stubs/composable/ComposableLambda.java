// Stand-in for the Compose runtime's ComposableLambda type under an invented readable name
// (composable.ComposableLambda): the restartable composable lambda (N0.e_2 implements it).
package composable;

public interface ComposableLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
