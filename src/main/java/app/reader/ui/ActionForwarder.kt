/*
 * A function object that hands each entry it receives, with the stored controller and callback, to
 * ComposeUtils.navigateToEntry; both mode branches make the same call.
 */
package app.reader.ui

import app.navigation.NavController
import app.navigation4.KnownTypeEntry
import app.ui.compose.ComposeUtils

class ActionForwarder(
    val target: NavController,
    val action: (KnownTypeEntry) -> Unit,
    val mode: Int
) : (KnownTypeEntry) -> Unit {
    override fun invoke(it: KnownTypeEntry) {
        when (mode) {
            0 -> ComposeUtils.navigateToEntry(target, it, action)
            else -> ComposeUtils.navigateToEntry(target, it, action)
        }
    }
}
