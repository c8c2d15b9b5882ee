/*
 * Checks requiresAccount like emitAccountMessage but toasts automotive_unavailable instead;
 * otherwise it sends ResultLoading on the event channel.
 */
package app.feed.data

import ui.DisplayToast
import ui.ResultLoading
import com.norrelor.android.resources.R

suspend fun emitUnavailableMessage(
  viewModel: PodcastChaptersViewModel,
) {
  if (viewModel.settingsRepository.requiresAccount()) {
    viewModel.eventChannel.send(DisplayToast(R.string.automotive_unavailable))
  } else {
    viewModel.eventChannel.send(ResultLoading)
  }
}
