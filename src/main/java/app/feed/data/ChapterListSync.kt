/*
 * Loads preferences from a PlayChapter's permalink plus all chapter ids; any other action fails
 * the cast.
 */
package app.feed.data

suspend fun chapterListSync(
  viewModel: PodcastChaptersViewModel,
  chapterIds: ArrayList<String>,
  permalinkSource: ChapterAction,
) {
  val permalink = (permalinkSource as PlayChapter).chapterPermalink
  viewModel.preferences.loadFromPermalinks(permalink, chapterIds)
}
