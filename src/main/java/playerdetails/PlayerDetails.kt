package playerdetails

/** The player screen's details: the playing chapter's download state (PlayerViewModel.queueState). */
typealias PlayerDetails = app.chapter.ChapterItemDynamicState
