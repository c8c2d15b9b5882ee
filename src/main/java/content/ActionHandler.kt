/*
 * Runs one content action against the view model's state and services. The default action tracks
 * the refresh and, on an access error, sends a toast on car or TV devices and a loading event
 * elsewhere. The refresh action clears the content, refetches it in a coroutine and then runs the
 * follow-up loads.
 */
package content

import androidx.lifecycle.viewModelScope
import com.norrelor.android.resources.R
import errors.AccessError
import kotlinx.coroutines.launch
import app.player.state.mapSuccess
import app.player.state.onFailure
import ui.DisplayToast
import ui.ResultLoading

class ActionHandler(private val action: ContentAction, private val viewModel: ContentViewModel) {

    suspend operator fun invoke() {
        when (action) {
            ContentHandlerDefault -> viewModel.tracker.track(viewModel.refresh).onFailure {
                if (it is AccessError) {
                    viewModel.viewModelScope.launch {
                        if (viewModel.clock.isCarOrTvDevice()) {
                            viewModel.events.send(DisplayToast(R.string.automotive_unavailable))
                        } else {
                            viewModel.events.send(ResultLoading)
                        }
                    }
                }
            }

            ContentActionNone -> {
                viewModel.analytics.track()
                viewModel.config.play(viewModel.refresh)
            }

            is OnActiveTabChanged -> {
                viewModel.loadingState.value = action.radioTab
            }

            ContentActionRefresh -> {
                // Cleared first, so observers see no content while the new fetch runs.
                viewModel.contentState.value = null
                viewModel.viewModelScope.launch {
                    viewModel.contentState.value =
                        viewModel.repository.fetchRadios(viewModel.refresh).mapSuccess { it.toContent() }
                    // These run only after contentState holds the new result, so any of them that
                    // read it see fresh data.
                    viewModel.load()
                    viewModel.update()
                    viewModel.sync()
                }
                // Runs without waiting for the coroutine launched above, so the selected tab is
                // replayed against the cleared content.
                viewModel.loadingState.value?.run(viewModel::handleAction)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
