// Stand-in for Compose UI's colorResource under an invented readable name (colors.ColorResources.color), handing on
// to resources.ColorResources (the colour as an ARGB long).
package colors

object ColorResources {
    @JvmStatic
    fun color(composer: Any?, id: Int): Long = resources.ColorResources.resolve(composer, id)
}
