package content

/** A station page's state: loading, empty, or its Content. */
interface ContentState

data class ContentStateLoading(val isRefreshing: Boolean) : ContentState

data object ContentEmpty : ContentState
