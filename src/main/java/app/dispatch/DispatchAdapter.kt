package app.dispatch

import android.view.FocusFinder
import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import app.home.ActiveTabChanged
import app.home.ExploreIntent
import app.home.ExploreViewModel
import app.home.HomeState
import app.home.LoadStationsJob
import app.home.PlayStationJob
import app.home.RadioSelected
import app.home.ShowPremiumJob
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
import app.search.FilteredRequest
import app.search.FlaggedRequest
import app.search.QueryRequest
import app.search.ResultsRequest
import app.search.RetrySearch
import app.search.RetrySearchJob
import app.search.SearchIntent
import app.search.SearchJob
import app.search2.SearchViewModel
import app.search2.SearchViewState
import app.search.SubmitSearch
import app.state3.ActivityHolder
import app.state3.ActivityStateLauncher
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
import commands.EditCommands
import detail.DetailIntent
import detail.DetailNavigation
import detail.OpenItem
import detail.PlayItem
import detail.ToggleFavorite
import details.DetailViewModel
import details.OpenItemJob
import details.PlayItemJob
import details.ToggleFavoriteJob
import editing.CommitText
import editing.FieldValue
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
import focus.FocusDirection
import focus.FocusMapping
import graphics.RectConversions
import host.HostView
import input.KeyEvents
import input.KeyInput
import interaction.Press
import keys.KeyEventType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import lambdas.KeyCommandAction
import logging.Logs
import login.CredentialsSubmit
import login.LoginEvent
import login.LoginSubmitCoroutine
import login.LoginViewModel
import login.UsernameChanged
import model.PodcastDetails
import nav.Navigator
import network.Online
import podcast.PodcastIntent
import podcast.PodcastIntentJob
import podcast.PodcastViewModel
import ranges.TextRanges
import result.Failure
import app.result.Success
import selection.TextSelectionEdit
import sheets.SheetState
import signup.SignupEvent
import signup.SignupSubmit
import signup.SignupSubmitCoroutine
import signup.SignupUsernameChanged
import signup.SignupViewModel
import targets.ChromecastTarget
import targets.SpeakerTarget
import text.TextKeyInput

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
            0 -> {
                val isFocused = o as Boolean
                val node = receiver as ClickableNode
                // Regaining focus does not touch pressed keys. Those are cancelled only when focus
                // is lost.
                if (isFocused) {
                    node.onFocusGained()
                } else {
                    val source = node.interactionSource
                    val pressedKeys = node.pressedKeys
                    if (source != null) {
                        val values = pressedKeys.values
                        val metadata = pressedKeys.metadata
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // Skip groups in which no slot is occupied.
                                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                    // The number of slots read from a group is derived from its
                                    // position. Before the last group, group - lastGroup is
                                    // negative, its inverse is non-negative and the shift yields
                                    // 0, so count is 8. At the last group the difference is 0, its
                                    // inverse is -1 and the shift yields 1, so count is 7. With
                                    // three groups (lastGroup 1), group 0 reads 8 slots and group
                                    // 1 reads 7.
                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        // A slot byte below 128 marks an occupied slot. Its value
                                        // lives at index group * 8 + slot, so slot 3 of group 2 is
                                        // values[19].
                                        if ((slots and 0xffL) < 128L) {
                                            val press = values[(group shl 3) + slot] as Press
                                            node.nodeScope().launch(block = CancelPressJob(node, press, null))
                                        }
                                        // Shifting by 8 brings the next slot's byte into the low
                                        // bits for the test above.
                                        slots = slots shr 8
                                    }
                                    // A count below 8 only happens on the last group, so the scan
                                    // ends here.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    // The cancel jobs already hold their own Press, so clearing the map here does
                    // not lose them. It is cleared even when there is no interaction source, so
                    // presses never outlive a lost focus.
                    pressedKeys.clear()
                    node.cancelKeyInput()
                }
                return Unit
            }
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
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = o as () -> Unit
                val pending = (receiver as HostView).pendingCallbacks
                // The callback is added only if it is not already pending, so the same callback is
                // never queued twice.
                if (pending.indexOf(callback) < 0) {
                    pending.add(callback)
                }
                return Unit
            }
            3 -> {
                val direction = (o as FocusDirection).value
                val view = receiver as HostView
                val isFirst = FocusDirection.same(direction, 7)
                var moved = false
                // Directions 7 and 8 skip the search, and this handler returns false for them.
                if (!isFirst && !FocusDirection.same(direction, 8)) {
                    val androidDirection = (FocusMapping.toAndroidDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")).toInt()
                    val bounds = view.focusedBounds()
                    val rect = if (bounds != null) RectConversions.toAndroidRect(bounds) else null
                    val finder = FocusFinder.getInstance()
                    // With no focused bounds the search starts from the currently focused view.
                    // Otherwise it starts from the focused rectangle.
                    val next = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(view, rect, androidDirection)
                    }
                    if (next != null) {
                        moved = FocusMapping.requestFocus(next, androidDirection, rect)
                    }
                }
                return moved
            }
            4 -> {
                val event = (o as KeyInput).nativeEvent
                val input = receiver as TextKeyInput
                val action = event.action
                var consumed = true
                val commit: CommitText?
                if (action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadChars = input.deadChars
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        // A dead key: keep its accent to combine it with the next character.
                        deadChars.pendingDeadChar = unicodeChar and Int.MAX_VALUE
                        // A dead key commits nothing by itself, so it falls through to the key
                        // mapping below.
                        codePoint = null
                    } else {
                        val pending = deadChars.pendingDeadChar
                        if (pending != null) {
                            deadChars.pendingDeadChar = null
                            // getDeadChar returns 0 when the accent does not combine with this
                            // character. In that case the plain character is committed and the
                            // accent is dropped.
                            val combined = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (combined == 0) unicodeChar else combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                val selectionState = input.selectionState
                val editable = input.editable
                var handled = false
                if (commit != null) {
                    if (editable) {
                        input.applyEdits(EditCommands.single(commit))
                        // The cached offset is cleared after every committed edit, so it is never
                        // reused against the changed text.
                        selectionState.cachedOffset = null
                    } else {
                        // On a read-only field a typed character is reported as unhandled, so the
                        // event can travel on to other handlers.
                        consumed = false
                    }
                    handled = consumed
                } else if (KeyEventType.same(KeyEvents.type(event), 2)) {
                    val command = input.keyMapping.map(event)
                    // Commands that edit the text are ignored on a read-only field. Commands that
                    // only move the selection still run.
                    if (command != null && (!command.editsText || editable)) {
                        val result = Ref.BooleanRef()
                        result.element = true
                        val commandAction = KeyCommandAction(command, input, result, 12)
                        val layout = input.state.layoutResult()
                        val value = input.value
                        val offsetMapping = input.offsetMapping
                        val edit = TextSelectionEdit(value, offsetMapping, layout, selectionState)
                        commandAction.invoke(edit)
                        // onValueChange is called only when the text or the selection actually
                        // changed. A command with no effect therefore produces no value update.
                        if (!TextRanges.same(edit.selection, value.selection) || edit.text != value.text) {
                            val selection = edit.selection
                            val newValue = FieldValue.copyWith(value, edit.text, selection, 4)
                            input.onValueChange.invoke(newValue)
                        }
                        val undoManager = input.undoManager
                        if (undoManager != null) {
                            // A snapshot is forced after every mapped command, whether or not the
                            // value changed.
                            undoManager.forceSnapshot = true
                        }
                        // The result starts as true, so the event counts as handled unless the
                        // command action clears it.
                        handled = result.element
                    }
                }
                return handled
            }
            5 -> {
                val holder = o as ActivityHolder
                val viewModel = receiver as StateViewModel
                viewModel.viewModelScope.launch(block = ActivityStateLauncher(viewModel, holder, null))
                return Unit
            }
            6 -> {
                val event = o as PremiumEvent
                val viewModel = receiver as GoPremiumViewModel
                if (event == LoadPremium) {
                    viewModel.viewModelScope.launch(block = PaymentLoadingJob(viewModel, null))
                } else {
                    if (event !is StartPaymentFlow) {
                        throw NoWhenBranchMatchedException()
                    }
                    val scope = viewModel.viewModelScope
                    val activity = event.activity
                    scope.launch(block = StartPaymentJob(viewModel, activity, null))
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
                DetailNavigation.navigateTo(receiver as Navigator, route)
                return Unit
            }
            10 -> {
                val intent = o as ExploreIntent
                val viewModel = receiver as ExploreViewModel
                if (intent is ActiveTabChanged) {
                    viewModel.activeTab.value = intent.tab
                } else {
                    if (intent !is RadioSelected) {
                        throw NoWhenBranchMatchedException()
                    }
                    val station = intent.station
                    val premiumOnly = station.premiumOnly
                    val radio = intent.radio
                    // A premium-only station plays only when a subscription exists and its plan is
                    // premium. A null subscription leads to the premium screen.
                    if (premiumOnly) {
                        val subscription = viewModel.account.repository.subscription.value as Subscription?
                        if (subscription != null && subscription.plan.isPremium()) {
                            viewModel.viewModelScope.launch(block = PlayStationJob(radio, station, viewModel, null))
                        } else {
                            viewModel.viewModelScope.launch(block = ShowPremiumJob(viewModel, null))
                        }
                    } else {
                        viewModel.viewModelScope.launch(block = PlayStationJob(radio, station, viewModel, null))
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
                        viewModel.activeTab.value = StationType.Stations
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
                DetailNavigation.navigateTo(receiver as Navigator, route)
                return Unit
            }
            14 -> {
                val intent = o as PodcastIntent
                val viewModel = receiver as PodcastViewModel
                // Podcast intents are dropped while the details are still null.
                val details = viewModel.details.value as PodcastDetails?
                if (details != null) {
                    viewModel.viewModelScope.launch(block = PodcastIntentJob(viewModel, details, intent, null))
                }
                return Unit
            }
            15 -> {
                val query = o as String
                val viewModel = receiver as SearchViewModel
                do {
                    val viewState = viewModel.viewState
                    val current = viewState.value
                    val state = current as SearchViewState
                    val request = state.request
                    // The request keeps its kind but takes the new query. ResultsRequest also
                    // keeps its results, while the other kinds reset their second field.
                    val updated = if (request is QueryRequest) {
                        QueryRequest(query, 0)
                    } else if (request is FilteredRequest) {
                        FilteredRequest(query, 2)
                    } else if (request is ResultsRequest) {
                        val results = request.results
                        ResultsRequest(query, results)
                    } else {
                        if (request !is FlaggedRequest) {
                            throw NoWhenBranchMatchedException()
                        }
                        FlaggedRequest(query, false)
                    }
                } while (!viewState.compareAndSet(current, SearchViewState.copyWith(state, false, updated, 5)))
                // The query flow is written only after the state update has succeeded.
                viewModel.query.value = query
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
                        viewModel.viewModelScope.launch(block = RetrySearchJob(viewModel, null))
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
