package actions

import ui.tabs.Refresh

/** The favourites offline message's retry: sends Refresh to onAction (kind 5, the one built). */
class ActionDispatcher(
    val kind: Int,
    val onAction: (Any) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(Refresh)
    }
}
