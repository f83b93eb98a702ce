// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher under an invented readable name
// (content.ActivityLauncher): the type of build A's launcher e.k_2, which implements it (a = launch).
package content

interface ActivityLauncher {
    fun a(input: Any?)
}
