package app.home

import ads.flow.RequestFactory
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.countries.CategoryItemModel
import app.locale.CountryRepository
import app.localdb.LocalSettingsRepository
import app.session.SessionState
import country.ResultCollector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import offline.UserResolver

/** The home's country: the discover country stored for the session's user, else the default one. */
class UserSession(
    val requestFactory: RequestFactory,
    val userResolver: UserResolver,
    val localSettingsRepository: LocalSettingsRepository,
    val countryRepository: CountryRepository,
) {
    /** The current session; without one, the last stored user. */
    private fun sessions(): Flow<SessionState?> = flow<Any?> {
        requestFactory.createRequest().collect(ResultCollector(this, this@UserSession, 0))
    }.map { it as SessionState? }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeCountry(): Flow<CategoryItemModel> = sessions()
        .flatMapLatest { session ->
            if (session == null) {
                flowOf(null)
            } else {
                localSettingsRepository.queries.getDiscoverCountryCode(session.id) { code -> code ?: "" }.asFlow()
                    .mapToOneOrNull(localSettingsRepository.dispatcher)
                    .map { code -> code?.takeIf { it.isNotEmpty() } }
            }
        }
        .distinctUntilChanged()
        .let { codes -> flow<Any?> { codes.collect(ResultCollector(this, this@UserSession, 1)) } }
        .map { it as CategoryItemModel }

    /** The same flow, as the home state combines it. */
    fun flow(): Flow<CategoryItemModel> = observeCountry()

    /** The same flow, as the car's country nodes read it. */
    fun countries(): Flow<CategoryItemModel> = observeCountry()
}
