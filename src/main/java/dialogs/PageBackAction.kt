/*
 * Turns a close callback into a no-argument action that just forwards to onClose.
 */
package dialogs

/** A page's back action (kinds 0-3 per page): closes the page. */
class PageBackAction(private val onClose: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClose()
}
