package watch

import kotlinx.coroutines.flow.update

/** Puts whether the playing item is a favourite into the watch state. */
class ErrorFactory(private val manager: HuaweiWatchManager) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isFavorite: Boolean) {
        manager.connectionState.update { it.copy(isFavorite = isFavorite) }
    }
}
