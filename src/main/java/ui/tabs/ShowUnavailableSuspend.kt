/*
 * Chooses the auth button's event: the unavailable message when connectivity.isOnline() is true,
 * otherwise HideUnavailable, and sends it through the view model's emitter.
 */
package ui.tabs

import com.norrelor.android.resources.R
import favorites.Back as HideUnavailable
import favorites.ShowToast as UnavailableMessage

internal class ShowUnavailableSuspend(
    private val viewModel: ContentViewModel,
)
{
    public
    
    suspend operator fun invoke() {
        val action = if (viewModel.connectivity.isOnline()) {
            UnavailableMessage(
                R.string.automotive_unavailable
            )
        } else {
            HideUnavailable
        }
        viewModel.events.send(action)
    }
}
