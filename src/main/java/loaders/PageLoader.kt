package loaders

/** What app.proxy.fetchCachedPage runs on a cache miss: the page fetch, giving its result. */
typealias PageLoader = suspend () -> Any?
