// Stand-in for the Compose runtime's rememberComposableLambda under an invented readable name
// (composable.ComposableLambdaFactory.create, also spelt composableLambda), handing on to build B's Q0.f_2.b.
package composable

object ComposableLambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Any?): ComposableLambda = Q0.f_2.b(key, block, composer)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Any?): ComposableLambda = create(key, block, composer)
}
