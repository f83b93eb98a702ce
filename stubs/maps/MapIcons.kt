// Stand-in for material-icons-extended's cached Icons.Filled.Map backing field under an invented readable name
// (maps.MapIcons.mapIcon): built on first use by the caller.
package maps

object MapIcons {
    @JvmField var mapIcon: vector.ImageVector? = null
}
