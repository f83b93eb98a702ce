/*
 * The result's code and data are ignored, so even a cancelled return sets the settings-returned
 * flag to true; this callback never sets it to false.
 */
package screens

import app.dialog.DialogViewModel

/**
 * The result of a page the settings screen opened (kind 2): any return counts as returned, as
 * ScreenCallbacks kind 0 records it for the compass screen.
 */
class PageReturnedCallback(private val viewModel: DialogViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.setSettingsReturned(true)
    }
}
