/*
 * Turns screen events into navigation or short toasts. A back event closes the screen through the
 * controller, and a toast event shows the text of its string resource. The kind decides which
 * event family the incoming value is cast to.
 */
package app.screen

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import favorites.Back
import favorites.Event
import favorites.ShowToast
import offline.OfflineBack
import offline.OfflineEvent
import offline.OfflineToast
import routes.closeScreen

// Kind 0 handles favorites events, any other kind offline events.
class ToastEventHandler(
    val navController: NavController,
    val context: Context,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (kind) {
            0 -> {
                // This throws ClassCastException if a kind-0 handler receives something that is
                // not a favorites Event.
                val favoritesEvent = event as Event
                when (favoritesEvent) {
                    Back -> closeScreen(navController)
                    is ShowToast -> {
                        val messageRes = favoritesEvent.messageRes
                        // The resource id is resolved to text through the context before the toast
                        // is shown, and an unknown id throws Resources.NotFoundException.
                        Toast.makeText(context, context.getString(messageRes), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // Same flow as the favorites branch, but over the offline event types, so a
                // favorites event here fails the cast.
                val offlineEvent = event as OfflineEvent
                when (offlineEvent) {
                    OfflineBack -> closeScreen(navController)
                    is OfflineToast -> {
                        val messageRes = offlineEvent.messageRes
                        Toast.makeText(context, context.getString(messageRes), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
