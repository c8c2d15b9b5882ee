package app.feed.data

/**
 * ToPostItemMapper's podcast header without content: isError when the connection is lost (false
 * before any connection state, or when the load failed).
 */
data class PostPlaceholder(val isError: Boolean)
