package app.link

import java.util.UUID

/**
 * Permalink checks shared by MediaResolver and the watch sync controller; built by
 * app.di.modules2.KoinDefinitions from the scope.
 */
class LinkCache {
    companion object {
        /** Other permalinks MediaResolver loads directly are match ids, which are UUIDs. */
        fun isSupported(permalink: String): Boolean =
            runCatching { UUID.fromString(permalink) }.isSuccess
    }
}
