package app.library

/** The station page's info tabs as TabLabelComposable names them (podcasts, playlist, schedule). */
typealias ChapterTab = app.items.FeedAction
