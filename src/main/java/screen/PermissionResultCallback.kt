/*
 * Ignores whatever result it receives and always hides the deny view model's dialog, then returns
 * Unit.
 */
package screen

import app.core.DenyPermissionViewModel

/** Back from a page opened for a permission (the settings-returned callback): the deny dialog closes. */
class PermissionResultCallback(val permissionViewModel: DenyPermissionViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        permissionViewModel.setShowDialog(false)
        return Unit
    }
}
