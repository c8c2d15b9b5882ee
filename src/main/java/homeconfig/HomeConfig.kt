package homeconfig

/** ComposeHelpers.mainScreen's name for the playing chapter's download state (PlayerViewModel.detailsState). */
typealias HomeConfig = app.chapter.ChapterItemDynamicState
