/*
 * Sends a premium-required toast when the loading state demands premium, and otherwise a dismiss
 * event, through the view model's event channel.
 */
package app.home

import com.norrelor.android.core.app.R

class CheckPremiumAccess(private val viewModel: ExploreViewModel) {
    suspend operator fun invoke() {
        with(viewModel) {
            if (loadingState.requiresPremium()) {
                eventChannel.send(DisplayToast(R.string.automotive_mediaSession_message_PremiumaccountRequired))
            } else {
                eventChannel.send(DismissEvent)
            }
        }
    }
}
