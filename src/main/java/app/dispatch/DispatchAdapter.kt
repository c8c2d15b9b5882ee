package app.dispatch

import androidx.lifecycle.viewModelScope
import app.home.ActiveTabChanged
import app.home.Action as ExploreIntent
import app.home.ExploreViewModel
import app.home.HomeState
import app.home.LoadStationsJob
import app.home.HandleRadioSelection
import app.home.ItemSelected as RadioSelected
import app.home.CheckPremiumAccess
import app.home.StationType
import app.player.CastClicked
import app.player.CastMode
import app.player.DisconnectClicked
import app.player.LinkClicked
import app.player.LiveCastJob
import app.player.LiveMainButtonJob
import app.player.LocalMode
import app.player.MainButtonClicked
import app.player.NextClicked
import app.player.NextJob
import app.player.OnDemandCastJob
import app.player.OnDemandMainButtonJob
import app.player.OpenLinkJob
import app.player.PlayPauseClicked
import app.player.PlayPauseJob
import app.player.PlayerIntent
import app.player.state.PlayerViewModel
import app.player.PreviousClicked
import app.player.PreviousJob
import app.player.RemoteMode
import app.player.SheetDismissed
import app.playerstate.LiveContent
import app.playerstate.OnDemandContent
import app.playerstate.PlayerScreenState
import app.premium.GoPremiumViewModel
import app.premium.LoadPremium
import app.premium.PaymentLoadingJob
import app.premium.PremiumEvent
import app.premium.StartPaymentFlow
import app.premium.StartPaymentJob
import app.search.DismissSearch
import app.search2.SearchRequestWithLabel as FilteredRequest
import app.search2.SearchRequestWithFlag as FlaggedRequest
import app.search2.SearchRequest as QueryRequest
import app.search2.SearchRequestWithResults as ResultsRequest
import app.search.RetrySearch
import app.search2.QuerySearchJob
import app.search.SearchIntent
import app.search.SearchJob
import app.search2.SearchViewModel
import app.search2.SearchViewState
import app.search.SubmitSearch
import app.state3.ActivityHolder
import app.state3.launchActivityState
import app.state3.StateViewModel
import auth.Credentials
import billing.Subscription
import cast.DisconnectChromecastJob
import cast.DisconnectSpeakerJob
import categories.CategoryClicked
import categories.CategoryIntent
import categories.CategoryOpened
import categories.ReopenCategory
import categories.ShowStations
import detail.DetailIntent
import routes.openRoute
import detail.OpenItem
import detail.PlayItem
import detail.ToggleFavorite
import details.DetailViewModel
import details.OpenItemJob
import details.PlayItemJob
import details.ToggleFavoriteJob
import episodes.DeleteEpisode
import episodes.DeleteEpisodeJob
import episodes.DownloadEpisode
import episodes.DownloadEpisodeJob
import episodes.EpisodesIntent
import episodes.EpisodesLoaded
import episodes.EpisodesViewModel
import episodes.FilterSelected
import episodes.LoadEpisodesJob
import episodes.PlayEpisode
import episodes.PlayEpisodeJob
import episodes.Refresh
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import logging.Log2 as Logs
import login.CredentialsSubmit
import login.LoginEvent
import login.LoginSubmitCoroutine
import login.LoginViewModel
import login.UsernameChanged
import app.feed.data.Content as PodcastDetails
import androidx.navigation.NavController as Navigator
import network.Online
import app.feed.data.PlaybackEvent as PodcastIntent
import app.feed.data.handlePlaybackEvent
import app.feed.data.PodcastChaptersViewModel as PodcastViewModel
import result.Failure
import app.result.Success
import sheets.SheetState
import signup.SignupEvent
import signup.SignupSubmit
import signup.SignupSubmitCoroutine
import signup.SignupUsernameChanged
import signup.SignupViewModel
import targets.ChromecastTarget
import targets.SpeakerTarget

/** Bound references to the handlers of several screens and nodes, selected by [index]. */
class DispatchAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val index: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * The index picks the handler, and the receiver and argument are cast to that handler's types.
     * A receiver or argument of another type throws ClassCastException. Any index above 16 falls
     * through to the login handler.
     */
    override fun invoke(o: Any?): Any? {
        when (index) {
            1 -> {
                val event = o as SignupEvent
                val viewModel = receiver as SignupViewModel
                if (event is SignupSubmit) {
                    val outcome = viewModel.validator.validate(event.username, event.password)
                    // A validation failure only shows the error, and no submit coroutine is
                    // started.
                    if (outcome is Failure) {
                        viewModel.showError(outcome.error)
                    } else {
                        if (outcome !is Success) {
                            throw NoWhenBranchMatchedException()
                        }
                        val credentials = outcome.value as Credentials
                        viewModel.viewModelScope.launch(block = SignupSubmitCoroutine(viewModel, credentials, null))
                    }
                } else {
                    if (event !is SignupUsernameChanged) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.username.value = event.username
                }
                return Unit
            }
            5 -> {
                val holder = o as ActivityHolder
                val viewModel = receiver as StateViewModel
                viewModel.viewModelScope.launch { launchActivityState(viewModel, holder) }
                return Unit
            }
            6 -> {
                val event = o as PremiumEvent
                val viewModel = receiver as GoPremiumViewModel
                if (event == LoadPremium) {
                    viewModel.viewModelScope.launch { PaymentLoadingJob(viewModel).invoke() }
                } else {
                    if (event !is StartPaymentFlow) {
                        throw NoWhenBranchMatchedException()
                    }
                    val scope = viewModel.viewModelScope
                    val activity = event.activity
                    scope.launch { StartPaymentJob(viewModel, activity).invoke() }
                }
                return Unit
            }
            7 -> {
                val intent = o as PlayerIntent
                val viewModel = receiver as PlayerViewModel
                if (intent == PlayPauseClicked) {
                    viewModel.viewModelScope.launch(block = PlayPauseJob(viewModel, null))
                } else if (intent == PreviousClicked) {
                    viewModel.viewModelScope.launch(block = PreviousJob(viewModel, null))
                } else if (intent == NextClicked) {
                    viewModel.viewModelScope.launch(block = NextJob(viewModel, null))
                } else {
                    val isMainButton = intent == MainButtonClicked
                    val uiState = viewModel.uiState
                    if (isMainButton) {
                        val content = (uiState.value as PlayerScreenState).content
                        if (content is LiveContent) {
                            // On live content the main button does nothing while playback is
                            // active or the screen is busy.
                            if (!content.active && !(uiState.value as PlayerScreenState).busy) {
                                viewModel.viewModelScope.launch(block = LiveMainButtonJob(viewModel, null))
                            }
                        } else {
                            if (content != OnDemandContent) {
                                throw NoWhenBranchMatchedException()
                            }
                            viewModel.viewModelScope.launch(block = OnDemandMainButtonJob(viewModel, null))
                        }
                    } else if (intent == CastClicked) {
                        val content = (uiState.value as PlayerScreenState).content
                        if (content is LiveContent) {
                            val device = (uiState.value as PlayerScreenState).castDevice
                            // Remote mode is chosen only for live content with no cast device and
                            // casting enabled. With a device already attached, the cast job gets
                            // local mode.
                            var mode: CastMode = LocalMode
                            if (device == null) {
                                if (viewModel.config.features.castEnabled) {
                                    mode = RemoteMode
                                }
                            }
                            viewModel.viewModelScope.launch(block = LiveCastJob(viewModel, mode, null))
                        } else {
                            if (content != OnDemandContent) {
                                throw NoWhenBranchMatchedException()
                            }
                            viewModel.viewModelScope.launch(block = OnDemandCastJob(viewModel, null))
                        }
                    } else if (intent == DisconnectClicked) {
                        val device = (uiState.value as PlayerScreenState).castDevice
                        // Disconnect does nothing when no device is attached or no cast controls
                        // exist.
                        if (device != null) {
                            val controls = viewModel.castControls
                            if (controls != null) {
                                // The disconnect runs in the scope of the matching session, not
                                // the view model scope.
                                if (device == ChromecastTarget) {
                                    val session = controls.chromecast
                                    val job = DisconnectChromecastJob(session, null)
                                    session.scope.launch(block = job)
                                } else {
                                    if (device != SpeakerTarget) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    val session = controls.speaker
                                    val job = DisconnectSpeakerJob(session, null)
                                    session.scope.launch(block = job)
                                }
                            }
                        }
                    } else if (intent is LinkClicked) {
                        val scope = viewModel.viewModelScope
                        val url = intent.url
                        scope.launch(block = OpenLinkJob(url, viewModel, null))
                    } else {
                        if (intent != SheetDismissed) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Dismissing the sheet replaces the sheet state with a fresh one.
                        val sheetState = SheetState(null, 3, false)
                        viewModel.sheet.value = sheetState
                    }
                }
                return Unit
            }
            8 -> {
                val intent = o as EpisodesIntent
                val viewModel = receiver as EpisodesViewModel
                if (intent is Refresh) {
                    // getAndSet makes only the first Refresh start a load. Later Refresh intents
                    // are ignored while the flag stays set.
                    if (!viewModel.loadStarted.getAndSet(true)) {
                        viewModel.viewModelScope.launch(block = LoadEpisodesJob(viewModel, null))
                    }
                } else {
                    val state = viewModel.state.value
                    // Intents other than Refresh are dropped until the episodes are loaded.
                    if (state is EpisodesLoaded) {
                        if (intent is PlayEpisode) {
                            viewModel.viewModelScope.launch(block = PlayEpisodeJob(state, viewModel, intent, null))
                        } else if (intent is FilterSelected) {
                            viewModel.filter.value = intent.filter
                        } else if (intent is DownloadEpisode) {
                            viewModel.viewModelScope.launch(block = DownloadEpisodeJob(state, viewModel, intent, null))
                        } else if (intent is DeleteEpisode) {
                            viewModel.viewModelScope.launch(block = DeleteEpisodeJob(viewModel, intent, null))
                        } else if (intent != Refresh) {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val route = o as String
                // Indices 9 and 13 both pass the argument as a route to the navigator.
                (receiver as Navigator).openRoute(route)
                return Unit
            }
            10 -> {
                val intent = o as ExploreIntent
                val viewModel = receiver as ExploreViewModel
                if (intent is ActiveTabChanged) {
                    viewModel.stationsFlow.value = intent.tab
                } else {
                    if (intent !is RadioSelected) {
                        throw NoWhenBranchMatchedException()
                    }
                    val station = intent.category
                    val premiumOnly = station.isPremium
                    val radio = intent.item
                    // A premium-only station plays only when a subscription exists and its plan is
                    // premium. A null subscription leads to the premium screen.
                    if (premiumOnly) {
                        val subscription = viewModel.account.repository.subscription.value as Subscription?
                        if (subscription != null && subscription.plan.isPremium()) {
                            viewModel.viewModelScope.launch { HandleRadioSelection(radio, station, viewModel)() }
                        } else {
                            viewModel.viewModelScope.launch { CheckPremiumAccess(viewModel)() }
                        }
                    } else {
                        viewModel.viewModelScope.launch { HandleRadioSelection(radio, station, viewModel)() }
                    }
                }
                return Unit
            }
            11 -> {
                val intent = o as CategoryIntent
                val viewModel = receiver as ExploreViewModel
                if (intent is CategoryClicked) {
                    val homeState = viewModel.homeState.value as HomeState
                    val category = intent.category
                    val selection = homeState.selection
                    // The category is compared by identity. Clicking the instance that is already
                    // open does nothing, while an equal but distinct instance reopens it.
                    if (selection !is CategoryOpened || selection.category !== category) {
                        viewModel.openCategory(category)
                    }
                } else {
                    if (intent is ShowStations) {
                        viewModel.stationsFlow.value = StationType.Stations
                        viewModel.viewModelScope.launch(block = LoadStationsJob(viewModel, intent, null))
                    } else {
                        if (intent != ReopenCategory) {
                            throw NoWhenBranchMatchedException()
                        }
                        // ReopenCategory does nothing unless the last selection was an opened
                        // category.
                        val opened = viewModel.lastSelection.value as? CategoryOpened
                        if (opened != null) {
                            viewModel.openCategory(opened.category)
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val intent = o as DetailIntent
                val viewModel = receiver as DetailViewModel
                if (intent is OpenItem) {
                    val scope = viewModel.viewModelScope
                    val id = intent.id
                    scope.launch(block = OpenItemJob(viewModel, id, null))
                } else if (intent is ToggleFavorite) {
                    val scope = viewModel.viewModelScope
                    val id = intent.id
                    scope.launch(block = ToggleFavoriteJob(viewModel, id, null))
                } else if (intent is PlayItem) {
                    val scope = viewModel.viewModelScope
                    val id = intent.id
                    scope.launch(block = PlayItemJob(viewModel, id, null))
                }
                return Unit
            }
            13 -> {
                val route = o as String
                (receiver as Navigator).openRoute(route)
                return Unit
            }
            14 -> {
                val intent = o as PodcastIntent
                val viewModel = receiver as PodcastViewModel
                // Podcast intents are dropped while the details are still null.
                val details = viewModel.playbackProgressFlow.value as? PodcastDetails
                if (details != null) {
                    viewModel.viewModelScope.launch { handlePlaybackEvent(intent, viewModel) }
                }
                return Unit
            }
            15 -> {
                val query = o as String
                val viewModel = receiver as SearchViewModel
                do {
                    val viewState = viewModel.state
                    val current = viewState.value
                    val state = current as SearchViewState
                    val request = state.searchState
                    // The request keeps its kind but takes the new query. ResultsRequest also
                    // keeps its results, while the other kinds reset their second field.
                    val updated = if (request is QueryRequest) {
                        QueryRequest(query, 0)
                    } else if (request is FilteredRequest) {
                        FilteredRequest(query)
                    } else if (request is ResultsRequest) {
                        val results = request.results
                        ResultsRequest(query, results)
                    } else {
                        if (request !is FlaggedRequest) {
                            throw NoWhenBranchMatchedException()
                        }
                        FlaggedRequest(query, false)
                    }
                } while (!viewState.compareAndSet(current, state.copy(searchState = updated)))
                // The query flow is written only after the state update has succeeded.
                viewModel.searchQuery.value = query
                return Unit
            }
            16 -> {
                val intent = o as SearchIntent
                val viewModel = receiver as SearchViewModel
                if (intent is SubmitSearch) {
                    viewModel.viewModelScope.launch(block = SearchJob(viewModel, intent, null))
                } else if (intent !is DismissSearch) {
                    if (intent !is RetrySearch) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A retry is launched only while the connectivity status is Online. Offline,
                    // it is silently dropped.
                    if (viewModel.connectivity.monitor.status().value is Online) {
                        viewModel.viewModelScope.launch { QuerySearchJob(viewModel).run() }
                    }
                }
                return Unit
            }
            else -> {
                val event = o as LoginEvent
                val viewModel = receiver as LoginViewModel
                if (event is CredentialsSubmit) {
                    val tree = Logs.tree
                    tree.tag("LoginDebug")
                    tree.log("onSubmit called")
                    val outcome = viewModel.validator.validate(event.username, event.password)
                    // A validation failure only shows the error, and no login coroutine is
                    // started.
                    if (outcome is Failure) {
                        viewModel.showError(outcome.error)
                    } else {
                        if (outcome !is Success) {
                            throw NoWhenBranchMatchedException()
                        }
                        val credentials = outcome.value as Credentials
                        viewModel.viewModelScope.launch(block = LoginSubmitCoroutine(viewModel, credentials, null))
                    }
                } else {
                    if (event !is UsernameChanged) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.username.value = event.username
                }
                return Unit
            }
        }
    }
}
