package app.player.sheet

/** The episode an options sheet is open for (SettingsScreenContent 1): the first commit's ChapterItem. */
typealias SheetTarget = app.chapter.ChapterItem

/** The episode's state the sheet shows: the episodes' states are keyed by its id (ChapterItem.id). */
typealias SheetOptions = app.chapter.ChapterItemDynamicState
