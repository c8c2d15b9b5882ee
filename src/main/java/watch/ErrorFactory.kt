package watch

import kotlinx.coroutines.flow.update

/** Puts whether the playing item is a favourite (FavouriteFlowLambda's Boolean) into the watch state. */
class ErrorFactory(private val manager: HuaweiWatchManager) : suspend (Any?) -> Unit {
    override suspend fun invoke(isFavorite: Any?) {
        manager.connectionState.update { it.copy(isFavorite = isFavorite as Boolean) }
    }
}
