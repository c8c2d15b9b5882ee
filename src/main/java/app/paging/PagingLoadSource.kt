package app.paging

/** SwitchLambda 10's name for a podcast's chapters paging source. */
typealias PagingLoadSource = app.podcast.paging.ChaptersPagingSource
