// Stand-in for the Compose runtime's top-level helpers under an invented readable name (runtime.Composables):
// invalidApplier and Updater.set (setNodeValue), handing on to build B's I0.e_2.
package runtime

object Composables {
    @JvmStatic
    fun invalidApplier(): Nothing = I0.e_2.J()

    @JvmStatic
    fun setNodeValue(composer: Any?, setter: Any?, value: Any?) = I0.e_2.V(composer, setter, value)
}
