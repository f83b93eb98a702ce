// Stand-in for Kotlin's coroutine SuspendLambda under an invented readable name (coroutine.SuspendLambda): the real
// kotlin.coroutines.jvm.internal.SuspendLambda (constructor arity, completion; invokeSuspend).
package coroutine;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
