// Stand-in for the Compose runtime's rememberComposableLambda under an invented readable name
// (lambdas.ComposableLambdaFactory.create), handing on to composable.ComposableLambdaFactory.
package lambdas

import composable.ComposableLambda

object ComposableLambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Any?): ComposableLambda =
        composable.ComposableLambdaFactory.create(key, block, composer)
}
