// Stand-in for Kotlin's Unit instance (Unit.INSTANCE) under an invented readable name (app.base.VoidResult.INSTANCE).
package app.base

object VoidResult {
    @JvmField val INSTANCE: Unit = Unit
}
