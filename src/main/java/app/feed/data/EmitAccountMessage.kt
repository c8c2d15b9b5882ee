/*
 * Sends an account-required toast when settings require an account; otherwise it sends
 * ResultLoading on the event channel.
 */
package app.feed.data

import ui.DisplayToast
import ui.ResultLoading
import com.norrelor.android.resources.R

suspend fun emitAccountMessage(
  viewModel: PodcastChaptersViewModel,
) {
  if (viewModel.settingsRepository.requiresAccount()) {
    viewModel.eventChannel.send(DisplayToast(R.string.automotive_mediaSession_message_accountRequired))
  } else {
    viewModel.eventChannel.send(ResultLoading)
  }
}
