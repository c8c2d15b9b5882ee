package mapping

/**
 * The list type of browse items, given to app.browse.ContentRepository; the minified build
 * inlined its one mapping into PodcastItemsMapper (a podcast plays as a list), so it keeps no
 * members.
 */
class ListTypeMapper
