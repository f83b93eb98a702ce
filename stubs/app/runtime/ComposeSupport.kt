// Stand-in for the Compose runtime's Updater.set and invalidApplier under an invented readable name
// (app.runtime.ComposeSupport), handing on to build B's I0.e_2 (V Updater.set, J invalidApplier).
package app.runtime

object ComposeSupport {
    @JvmStatic
    fun update(composer: Any?, setter: Any?, value: Any?) = I0.e_2.V(composer, setter, value)

    @JvmStatic
    fun invalidApplier(): Nothing = I0.e_2.J()
}
