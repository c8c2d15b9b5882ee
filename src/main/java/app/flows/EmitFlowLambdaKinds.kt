/*
 * For its case index, EmitFlowLambdaKinds casts the incoming value and the captured view model,
 * builds a flow from them and hands it to collector.emitAll. The call then suspends until that
 * flow completes. Cases 3, 5 and 9 forward one source observed by an id. Cases 2 and 8 combine
 * several sources. Cases 4 and 7 choose between a per-user flow and a one-value default. Any other
 * index returns without emitting.
 */
package app.flows

import countries.CountryViewModel
import countryproviders.DefaultCountryProvider
import countrystates.CountryState
import keyed.KeyedMappedFlow
import kotlinx.coroutines.flow.*
import library.LibraryStartLambda
import library.LibraryViewModel
import mapping.MappedFlow
import playable.Playable
import playbacksettings.DefaultPlaybackSettings
import playbacksettings.PlaybackSettingsViewModel
import player.PlayerStartLambda
import player.PlayerStateCombineLambda
import player.PlayerViewModel
import podcast.PodcastArgs
import podcastdetails.DetailsCombineLambda
import podcastdetails.EpisodesViewModel
import podcastdetails.PermalinkStartLambda
import podcastdetails.PodcastDetailsViewModel
import podcastdetails.StatusCombineLambda
import transforms.CapturingMappedFlow
import transforms.IndexedMappedFlow
import userdata.UserDataViewModel
import users.SignedInUser
import users.User

/**
 * EmitFlowLambda's kinds 2-5 and 7-9, moved out of that merged file unchanged. Left out of the
 * build: the view models and flow lambdas they read exist nowhere (see build/excluded.txt).
 */
internal class EmitFlowLambdaKinds(
    private val caseIndex: Int,
    private val captured: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * The casts throw ClassCastException when caseIndex and captured do not belong together, or
     * when value has another type.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            2 -> {
                val args = value as PodcastArgs
                val model = captured as PodcastDetailsViewModel

                // combine emits only after every source has emitted once, then on each change of
                // any source; the inner combine is itself made distinct, so the outer one
                // recomputes only when the list and status pair really changes.
                val detailsFlow = model.podcastDetailsUseCase.observe(args.permalink)
                val listSource = model.listSource
                val permalink = args.permalink
                val listFlow = listSource.repository.observeAll()
                // distinctUntilChanged after onStart drops consecutive equal list states, and
                // MappedFlow's output is filtered the same way.
                val listState = KeyedMappedFlow(listFlow, permalink, 2)
                    .onStart(LibraryStartLambda(2, null))
                    .distinctUntilChanged()
                val mappedListState = MappedFlow(listState, 22).distinctUntilChanged()
                val statusFlow = model.statusSource.repository.observeStatuses()
                val combined = combine(
                    detailsFlow,
                    combine(
                        mappedListState,
                        CapturingMappedFlow(statusFlow, permalink, 19)
                            .onStart(PermalinkStartLambda(permalink, null)),
                        StatusCombineLambda(3, null, 0),
                    ).distinctUntilChanged(),
                    DetailsCombineLambda(0, null, args),
                )
                collector.emitAll(combined)
            }
            3 -> {
                val id = value as String
                collector.emitAll((captured as EpisodesViewModel).episodesSource.observe(id))
            }
            4 -> {
                val user = value as User?
                val model = captured as CountryViewModel

                // With no user, a single CountryState with the default code and name is emitted
                // and logged; flowOf completes after it, so emitAll returns.
                val countryFlow = if (user == null) {
                    val country = (model.countryProvider as DefaultCountryProvider).getDefaultCountry()
                    val code = country.code
                    val message = "Country change to default: $code"
                    val logger = bi.b_2.a
                    logger.g("Shared")
                    logger.a(message)
                    flowOf(CountryState(code, country.name, null))
                } else {
                    val userCountry = model.userCountrySource.observe(user.id)
                    // Repeated equal mapped values from the user's country source are dropped
                    // before they reach CapturingMappedFlow.
                    val distinctCountry = MappedFlow(userCountry, 11).distinctUntilChanged()
                    CapturingMappedFlow(distinctCountry, model, 7)
                }

                collector.emitAll(countryFlow)
            }
            5 -> {
                val user = value as User
                collector.emitAll((captured as UserDataViewModel).source.observe(user.id))
            }
            7 -> {
                // The is-check is false for null, so a null or non-signed-in user gets
                // DefaultPlaybackSettings once instead of the stored settings.
                val settingsFlow = if ((value as User?) is SignedInUser) {
                    val storedSettings = (captured as PlaybackSettingsViewModel).settings.store.observe()
                    MappedFlow(storedSettings, 16)
                } else {
                    flowOf(DefaultPlaybackSettings)
                }

                collector.emitAll(settingsFlow)
            }
            8 -> {
                val playable = value as Playable
                val model = captured as PlayerViewModel

                val downloadedFlow = model.downloadedMp3PlayableChapterForPodcastUseCase.observe(model.podcastId)
                val unavailabilityState = model.unavailabilityState.store.observe()
                val errorDelay = model.errorDelay.observe()
                val failureReason = model.playbackFailureReasonState.observe()
                // onStart runs PlayerStartLambda before the failure reason source is collected.
                val failureReasonFlow = IndexedMappedFlow(failureReason, 1).onStart(PlayerStartLambda(2, null))
                val sessionConfig = model.sessionConfigManager.config

                // All five sources must emit before PlayerStateCombineLambda builds anything with
                // the playable and the model; later it runs again whenever any one of them
                // changes.
                val emitFlow = combine(
                    downloadedFlow,
                    unavailabilityState,
                    errorDelay,
                    failureReasonFlow,
                    sessionConfig.updates,
                    PlayerStateCombineLambda(playable, model, null),
                )
                collector.emitAll(emitFlow)
            }
            9 -> {
                val user = value as User
                // Case 9 follows case 5's pattern: the user's id selects what the library's items
                // source observes.
                collector.emitAll((captured as LibraryViewModel).itemsSource.observe(user.id))
            }
        }
    }
}
