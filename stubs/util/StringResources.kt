// Stand-in for Compose UI's stringResource(id) with an explicit composer under an invented readable name
// (util.StringResources.get), handing on to strings.StringResources.
package util

object StringResources {
    @JvmStatic
    fun get(composer: Any?, id: Int): String = strings.StringResources.string(composer, id)
}
