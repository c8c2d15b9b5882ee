/*
 * Sends an intent object to the view model that handles it, based on the adapter's index. Kinds 7,
 * 8, 10, 11, 12 and 16 each cast o to their intent type and receiver to their view model. Each
 * then writes a state flow directly, launches a job in a coroutine scope, or does nothing. Every
 * launch is fire-and-forget, so the function returns Unit at once and callers never see a job's
 * result or failure. A wrong o or receiver type throws ClassCastException, and most kinds throw
 * NoWhenBranchMatchedException on an unknown intent subtype.
 */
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
import app.search.DismissSearch
import app.search.RetrySearch
import app.search2.QuerySearchJob
import app.search.SearchIntent
import app.search.SearchJob
import app.search2.SearchViewModel
import app.search.SubmitSearch
import billing.Subscription
import cast.DisconnectChromecastJob
import cast.DisconnectSpeakerJob
import categories.CategoryClicked
import categories.CategoryIntent
import categories.CategoryOpened
import categories.ReopenCategory
import categories.ShowStations
import detail.DetailIntent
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
import kotlinx.coroutines.launch
import network.Online
import sheets.SheetState
import targets.ChromecastTarget
import targets.SpeakerTarget

/*
 * DispatchAdapter's kinds 7 (player screen), 8 (episodes), 10 (home items), 11 (categories), 12
 * (details) and 16 (search), moved here unchanged: they wait on names that exist nowhere in the tree
 * (PlayerIntent and its jobs, EpisodesViewModel, CategoryIntent, DetailViewModel, SearchIntent,
 * billing.Subscription, ExploreViewModel.account), so this file stays out of the build
 * (build/excluded.txt) until they exist; nothing in the build makes these kinds.
 */
internal fun DispatchAdapter.invokeWaitingKind(o: Any?): Any? {
        // index and receiver come from the DispatchAdapter this function extends. Each handled
        // branch ends with its own return Unit, so the final return is reached only for other
        // indices.
        when (index) {
            7 -> {
                val intent = o as PlayerIntent
                val viewModel = receiver as PlayerViewModel
                // PlayPauseClicked, PreviousClicked and NextClicked are matched by equality. Each
                // launches its job without reading the screen state, so they act even while the
                // screen is busy.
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
                        // uiState.value is cast to PlayerScreenState on every read, so a state
                        // flow holding any other type throws ClassCastException here.
                        val content = (uiState.value as PlayerScreenState).content
                        if (content is LiveContent) {
                            // On live content the main button does nothing while playback is
                            // active or the screen is busy.
                            if (!content.active && !(uiState.value as PlayerScreenState).busy) {
                                viewModel.viewModelScope.launch(block = LiveMainButtonJob(viewModel, null))
                            }
                        } else {
                            // content must be either a LiveContent instance or the OnDemandContent
                            // object. Any other value throws, and on-demand content launches its
                            // job with no busy or active check.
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
                            // The chosen mode is passed into LiveCastJob. OnDemandCastJob below
                            // takes no mode and skips the device and feature checks entirely.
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
                                    // device is compared by equality with the ChromecastTarget and
                                    // SpeakerTarget objects. Any other non-null device throws
                                    // NoWhenBranchMatchedException, but only when castControls is
                                    // non-null.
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
                        // The url is taken from this intent before launch, so the job opens the
                        // link that was clicked even if later intents arrive.
                        scope.launch(block = OpenLinkJob(url, viewModel, null))
                    } else {
                        if (intent != SheetDismissed) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Dismissing the sheet replaces the sheet state with a fresh one.
                        val sheetState = SheetState(null, 3, false)
                        // A StateFlow emits only when the new value is not equal to the current
                        // one. If the sheet already holds an equal state, this assignment notifies
                        // no collectors.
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
                    // state is read once, so every job below receives the same EpisodesLoaded
                    // snapshot that passed the check.
                    val state = viewModel.state.value
                    // Intents other than Refresh are dropped until the episodes are loaded.
                    if (state is EpisodesLoaded) {
                        if (intent is PlayEpisode) {
                            viewModel.viewModelScope.launch(block = PlayEpisodeJob(state, viewModel, intent, null))
                        } else if (intent is FilterSelected) {
                            // A filter change writes the filter flow directly and launches no
                            // coroutine.
                            viewModel.filter.value = intent.filter
                        } else if (intent is DownloadEpisode) {
                            viewModel.viewModelScope.launch(block = DownloadEpisodeJob(state, viewModel, intent, null))
                        } else if (intent is DeleteEpisode) {
                            viewModel.viewModelScope.launch(block = DeleteEpisodeJob(viewModel, intent, null))
                        } else if (intent != Refresh) {
                            // Refresh is handled by the outer branch, so this throw is reached by
                            // any other EpisodesIntent subtype. It fires only after the episodes
                            // are loaded, because before that unknown intents are dropped
                            // silently.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val intent = o as ExploreIntent
                val viewModel = receiver as ExploreViewModel
                if (intent is ActiveTabChanged) {
                    // A tab change only stores intent.tab in stationsFlow, and nothing is
                    // launched.
                    viewModel.stationsFlow.value = intent.tab
                } else {
                    if (intent !is RadioSelected) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The intent's category is the station whose premium flag decides the path,
                    // and item is the radio passed along with it to HandleRadioSelection.
                    val station = intent.category
                    val premiumOnly = station.isPremium
                    val radio = intent.item
                    // A premium-only station plays only when a subscription exists and its plan is
                    // premium. A null subscription leads to the premium screen.
                    if (premiumOnly) {
                        // The cast to Subscription? lets null through but throws on any other
                        // type. Worked cases: a premium plan plays the station, while a null
                        // subscription or a non-premium plan launches CheckPremiumAccess. A
                        // non-premium station never reads the subscription.
                        val subscription = viewModel.account.repository.subscription.value as Subscription?
                        if (subscription != null && subscription.plan.isPremium()) {
                            // Unlike the job launches in the other kinds, these launches pass a
                            // lambda that builds the handler and invokes it inside the coroutine.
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
                    // The home state is cast once, and selection is read from that single
                    // snapshot.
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
                        // stationsFlow is set to Stations before LoadStationsJob is launched, so
                        // collectors see the tab switch before any loading starts. The intent
                        // itself is handed to the job.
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
                            // Unlike CategoryClicked, ReopenCategory does not compare against the
                            // current selection. It reopens the category even when that same
                            // instance is already open.
                            viewModel.openCategory(opened.category)
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val intent = o as DetailIntent
                val viewModel = receiver as DetailViewModel
                // Each detail intent carries an id that is passed unchanged to its job. A
                // DetailIntent of any other subtype is ignored rather than thrown on, unlike the
                // other kinds.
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
                        // The retry builds a new QuerySearchJob inside the coroutine and calls
                        // run(). SubmitSearch, by contrast, passes its intent to SearchJob as the
                        // launch block.
                        viewModel.viewModelScope.launch { QuerySearchJob(viewModel).run() }
                    }
                }
                return Unit
            }
        }
        // Reached only for indices other than 7, 8, 10, 11, 12 and 16, which return Unit without
        // doing anything.
        return Unit
}
