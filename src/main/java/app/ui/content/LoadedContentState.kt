package app.ui.content

/** A station page's loaded state (its tabs among its fields). */
typealias LoadedContentState = content.Content
