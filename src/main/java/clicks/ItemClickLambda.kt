package clicks

import menu.RedirectItem

/** Click of a settings row that opens something (ComposeHelpers.settingsRow, kind 9): the item's redirect. */
class ItemClickLambda(private val item: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (item as RedirectItem).redirect()
    }
}
