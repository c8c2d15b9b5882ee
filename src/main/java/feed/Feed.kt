package feed

/** A station page's view model (see content.ContentViewModel); onAction runs a page action. */
typealias FeedViewModel = content.ContentViewModel

/** Fetch the page again (see content.ContentActionRefresh). */
typealias RetryAction = content.ContentActionRefresh

/** The page's state when the station could not be fetched (see content.ContentEmpty). */
typealias FeedStatusError = content.ContentEmpty

/** A picked entry, by permalink (see ui.tabs.ItemSelected). */
internal typealias SelectItem = ui.tabs.ItemSelected
