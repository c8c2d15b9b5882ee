package navigation

import ads.flow.RequestFactory
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.localdb.LocalSettingsRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

/** Where the app starts: the favourites-at-start setting of the session's user. */
class Navigator(
    val localSettingsRepository: LocalSettingsRepository,
    val requestFactory: RequestFactory,
) {
    /** The flag, or null while there is no session or no settings row for its user. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val events: Flow<Boolean?> = requestFactory.createRequest()
        .flatMapLatest { session ->
            if (session == null) {
                flowOf(null)
            } else {
                localSettingsRepository.queries.getFavoritesAtStart(session.id).asFlow()
                    .mapToOneOrNull(localSettingsRepository.dispatcher)
            }
        }
        .distinctUntilChanged()

    /**
     * The settings screen's switches of the session's user: autoplay (first) and favourites at
     * start (second); nothing while there is no session or no settings row.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observe(): Flow<Pair<Boolean, Boolean>> = requestFactory.createRequest()
        .filterNotNull()
        .flatMapLatest { session ->
            localSettingsRepository.observeSettings(session.id).filterNotNull()
                .combine(
                    localSettingsRepository.queries.getFavoritesAtStart(session.id).asFlow()
                        .mapToOneOrNull(localSettingsRepository.dispatcher).filterNotNull(),
                ) { settings, favoritesAtStart -> settings.autoplayEnabled to favoritesAtStart }
        }
        .distinctUntilChanged()
}
