// Stand-in for material-icons' back-arrow getter (Icons.AutoMirrored.Filled.ArrowBack) under an invented readable
// name (icons.LocationPermissionChecker.backIcon); headless, the vector is its name.
package icons

object LocationPermissionChecker {
    @JvmStatic
    fun backIcon(): vector.ImageVector = vector.ImageVector("AutoMirrored.Filled.ArrowBack")
}
