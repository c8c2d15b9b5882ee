/*
 * Sets the selected chapter to null during loading, then publishes the podcast result mapped with
 * an UpdatePositionContinuation.
 */
package app.feed.data

import app.player.state.mapResult

suspend fun loadContentState(viewModel: PodcastChaptersViewModel) {
  viewModel.selectedChapterFlow.value = null
  val result = viewModel.podcastRepository.loadPodcast(viewModel.podcastPermalink)
  viewModel.selectedChapterFlow.value = mapResult(
    result = result,
    updatePositionContinuation = UpdatePositionContinuation(viewModel),
  )
}
