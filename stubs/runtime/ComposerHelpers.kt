// Stand-in for the Compose runtime's invalidApplier and Updater.set under an invented readable name
// (runtime.ComposerHelpers), handing on to runtime.Composables.
package runtime

object ComposerHelpers {
    @JvmStatic
    fun invalidApplier(): Nothing = Composables.invalidApplier()

    @JvmStatic
    fun set(composer: Any?, setter: Any?, value: Any?) = Composables.setNodeValue(composer, setter, value)
}
