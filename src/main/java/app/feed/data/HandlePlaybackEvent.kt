/*
 * Routes playback events and chapter actions to the view model's repositories, navigator, store
 * and event channel. handlePlaybackEvent logs each event and hands chapter-level actions to
 * handleChapterAction. Several branches launch work in viewModelScope instead of awaiting it, so
 * the handler can return before that work finishes.
 */
package app.feed.data

import ui.DisplayToast
import ui.ResultLoading
import logging.Log
import com.norrelor.android.resources.R
import outcome.Failure
import app.errors.NotSignedInException as AuthFailure
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import session.ReadyState

suspend fun handlePlaybackEvent(
  event: PlaybackEvent,
  viewModel: PodcastChaptersViewModel,
) {
  Log.log("Handling event: $event")
  when (event) {
    AcceptAllEvent -> {
      // Only a failed fetch whose error is AuthFailure produces a message; success and other
      // errors are silently ignored.
      when (val result = viewModel.progressRepository.fetch(viewModel.podcastPermalink)) {
        is Failure -> {
          when (result.error) {
            is AuthFailure -> {
              viewModel.viewModelScope.launch { emitAccountMessage(viewModel) }
            }
            else -> Unit
          }
        }
        else -> Unit
      }
    }
    RejectAllEvent -> {
      viewModel.autoPlayNext()
    }
    RefreshChapterProgress -> {
      Log.log("Refreshing chapter progress")
      viewModel.viewModelScope.launch {
        CollectPostsSuspend(viewModel).run()
      }
    }
    is ChapterItemEvent -> {
      handleChapterAction(event.event, viewModel)
    }
    SavedChoicesEvent -> {
      viewModel.viewModelScope.launch {
        loadContentState(viewModel)
      }
    }
  }.exhaustive
}

private suspend fun handleChapterAction(
  action: ChapterAction,
  viewModel: PodcastChaptersViewModel,
) {
  when (action) {
    is GoToPodcast -> Unit
    is MarkAsPlayed -> {
      viewModel.downloadChapter(action.chapterPermalink)
    }
    is Delete -> {
      viewModel.navigator.deleteChapter(action.chapterPermalink)
    }
    is Download -> {
      // Download is logged only when the session is ready; otherwise the user gets the account
      // toast or ResultLoading, like emitAccountMessage.
      if (viewModel.chapterDao.sessionState.value?.state is ReadyState) {
        viewModel.eventLogger.logDownload(action.chapterPermalink)
      } else if (viewModel.settingsRepository.requiresAccount()) {
        viewModel.eventChannel.send(DisplayToast(R.string.automotive_mediaSession_message_accountRequired))
      } else {
        viewModel.eventChannel.send(ResultLoading)
      }
    }
    is PlayChapter -> {
      val chapterIds = viewModel.chapters.map { it.permalink }
      // The list sync is launched only when chapters exist, and it does not delay the play call
      // below.
      if (chapterIds.isNotEmpty()) {
        viewModel.viewModelScope.launch {
          chapterListSync(
            viewModel = viewModel,
            chapterIds = ArrayList(chapterIds),
            permalinkSource = action,
          )
        }
      }
      viewModel.chapterStore.play(action.chapterPermalink)
    }
    PostNotificationsRequest -> Unit
    is ShowDescription -> Unit
  }.exhaustive
}
