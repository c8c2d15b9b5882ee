/*
 * Holds three composable bodies behind one class whose eight untyped slots are read differently
 * depending on caseIndex. Case 0 builds the settings screen from a Koin view model, case 1 shows
 * the options sheet for the currently selected item, and any other value renders search. Each
 * branch casts the slots to the types it needs, so a slot of the wrong type fails only when
 * content is composed. The secondary constructor is the typed entry point for search: it routes
 * its arguments into the slots that branch reads and fixes caseIndex to 2. Sheet and search report
 * user actions back through captured callbacks and MutableState holders.
 */
package app.settings.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import app.navigation.NavAction
import app.player.PlayerReadyState
import app.player.PlayerState
import app.player.sheet.SheetOptions
import app.player.sheet.SheetTarget
import app.chapter.id
import app.search.results.SearchResultsList
import app.search2.SearchRequestWithFlag as NoInternet
import app.search2.SearchRequestWithLabel as SearchEmpty
import app.search2.SearchEvent
import app.search2.SearchRequest as SearchLoading
import app.search2.SearchRequestWithResults as SearchResults
import app.search2.SearchViewState as SearchUiState
import app.settings.SettingsViewModel
import app.settings.state.SettingsState
import app.settings.ui.SettingsScreen
import theme.LocalDimens
import app.ui.components.ItemOptionsSheet
import app.ui.components.SearchTextField
import app.ui.icons.AppIcons
import widgets.LoadingIndicator
import app.ui.states.NoInternetMessage
import app.ui.util.endPadding
import app.ui.util.startPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Content of the settings route (0), of the item options sheet (1) and of the search screen (2);
 * [caseIndex] selects which one and how the captured values are read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class SettingsScreenContent(
    val valueState: Any?,
    val uiStateHolder: Any?,
    val itemMap: Any?,
    val focusRequester: Any?,
    val context: Any?,
    val onClick: Function<*>?,
    val onSecondaryAction: Any?,
    val onTertiaryAction: Any?,
    val caseIndex: Int,
) {

    /**
     * The argument order differs from the primary constructor, matching the casts in the search
     * branch: padding goes to valueState, searchState to uiStateHolder, onEvent to itemMap,
     * onQueryChange to onClick, onOpenResult to onSecondaryAction and onShowOptions to
     * onTertiaryAction.
     */
    constructor(
        searchState: SearchUiState,
        padding: PaddingValues,
        onEvent: (Any?) -> Unit,
        focusRequester: FocusRequester,
        context: Context,
        onQueryChange: (String) -> Unit,
        onOpenResult: (Any?) -> Unit,
        onShowOptions: (Any?) -> Unit,
    ) : this(padding, searchState, onEvent, focusRequester, context, onQueryChange, onOpenResult, onShowOptions, 2)

    /**
     * The lambda's parameter is ignored, so only the values captured at construction decide what
     * is drawn.
     */
    val content: @Composable (Any?) -> Unit = { _ ->
        when (caseIndex) {
            0 -> {
                // Case 0 takes its state from the Koin-provided view model and recomposes on each
                // uiState emission; valueState must be PaddingValues and the seven other slots
                // must all hold NavAction values.
                val viewModel: SettingsViewModel = koinViewModel()
                val state: SettingsState by viewModel.uiState.collectAsState()
                // The contact action uses the composition's Context rather than the context slot,
                // because in this case that slot carries a NavAction.
                val screenContext = LocalContext.current
                SettingsScreen(
                    state,
                    viewModel::launchLoadConsent,
                    viewModel::onEvent,
                    viewModel.actions,
                    valueState as PaddingValues,
                    uiStateHolder as NavAction,
                    itemMap as NavAction,
                    focusRequester as NavAction,
                    { viewModel.onContactClick(screenContext) },
                    context as NavAction,
                    onClick as NavAction,
                    onSecondaryAction as NavAction,
                    onTertiaryAction as NavAction,
                )
            }

            1 -> {
                // Nothing is drawn while the selected target is null. Because the state is read
                // during composition, clearing it removes the sheet on the next recomposition.
                val target = (valueState as MutableState<SheetTarget?>).value
                if (target != null) {
                    val playerState = uiStateHolder as PlayerState
                    // Actions are enabled only when the player is a PlayerReadyState whose
                    // isEnabled is true; any other PlayerState disables them.
                    val isEnabled = (playerState as? PlayerReadyState)?.isEnabled == true
                    // Options are looked up by the target's id, and a missing entry passes null to
                    // the sheet.
                    val options = (itemMap as Map<Any?, SheetOptions?>)[target.id]
                    val onOptionSelected = onClick as (Any?) -> Unit
                    val sheetState = focusRequester as SheetState
                    val scope = onSecondaryAction as CoroutineScope
                    val sheetVisible = context as MutableState<Boolean>
                    ItemOptionsSheet(
                        isEnabled,
                        target,
                        null,
                        options,
                        WindowInsets.navigationBars,
                        sheetState,
                        sheetVisible,
                        { option: Any? ->
                            (onTertiaryAction as MutableState<Any?>).value = option
                            // On selection the chosen option is first stored in the
                            // onTertiaryAction state, then the caller's callback runs, and only
                            // then does the sheet start hiding.
                            onOptionSelected(option)
                            // sheetVisible is cleared in invokeOnCompletion, so it turns false
                            // once the hide job ends, whether it finished or was cancelled. This
                            // keeps the sheet from being removed partway through its animation.
                            scope.launch { sheetState.hide() }.invokeOnCompletion { sheetVisible.value = false }
                        },
                    )
                }
            }

            else -> {
                // Any caseIndex other than 0 and 1 lands here, so the slots must hold the types
                // the secondary constructor places in them.
                val searchState = uiStateHolder as SearchUiState
                val padding = valueState as PaddingValues
                val onEvent = itemMap as (Any?) -> Unit
                val viewState = searchState.searchState
                // When there is no connection, only the retry message is shown and the search
                // field is left out; Retry is sent through onEvent.
                if (viewState is NoInternet) {
                    NoInternetMessage(
                        viewState.flag,
                        Modifier.padding(padding).fillMaxSize(),
                        onRetry = { onEvent(SearchEvent.Retry) },
                    )
                } else {
                    // The top offset is the inset plus the theme spacing. For example, a 24dp top
                    // inset with 16dp spacing starts the field 40dp down.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = padding.calculateTopPadding() + LocalDimens.current.spacing),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val requester = focusRequester as FocusRequester
                        val screenContext = context as Context
                        // Horizontal padding likewise adds the spacing to each side's inset. Typed
                        // text goes to the onClick slot, and focus changes go to the search state
                        // together with the captured context.
                        SearchTextField(
                            viewState.query,
                            onClick as (String) -> Unit,
                            Modifier
                                .padding(
                                    start = padding.startPadding() + LocalDimens.current.spacing,
                                    end = padding.endPadding() + LocalDimens.current.spacing,
                                )
                                .fillMaxWidth()
                                .focusRequester(requester)
                                .onFocusChanged { focusState ->
                                    searchState.onFocusChanged(focusState.isFocused, screenContext)
                                },
                            stringResource(2131886830),
                            imeAction = ImeAction.Done,
                            onImeAction = {},
                        )
                        // The field stays on top in every state except offline. The area below it
                        // depends on the state type, and any state not listed here leaves that
                        // area empty.
                        when (viewState) {
                            is SearchLoading -> {
                                // weight(1f) gives the indicator all the height left under the
                                // field, and imePadding keeps it clear of the keyboard.
                                LoadingIndicator(
                                    Modifier
                                        .imePadding()
                                        .padding(start = padding.startPadding(), end = padding.endPadding())
                                        .weight(1f)
                                )
                            }

                            is SearchEmpty -> {
                                Column(
                                    modifier = Modifier
                                        .padding(padding)
                                        .width(LocalDimens.current.contentWidth)
                                        .weight(1f),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // The 0.8 and 1 spacer weights split the free height 0.8:1,
                                    // placing the icon and text above centre. With 900dp free,
                                    // 400dp goes above and 500dp below.
                                    Spacer(Modifier.weight(0.8f))
                                    // The icon uses onSurface at 0.2 alpha, so it reads dimmer
                                    // than the label beneath it.
                                    Icon(
                                        AppIcons.searchOff(),
                                        null,
                                        Modifier.size(LocalDimens.current.iconSize),
                                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
                                    )
                                    // A null label falls back to the same string resource that is
                                    // passed to the search field.
                                    Text(
                                        viewState.label ?: stringResource(2131886830),
                                        Modifier.fillMaxWidth(),
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                    Spacer(Modifier.weight(1f))
                                }
                            }

                            is SearchResults -> {
                                val onOpenResult = onSecondaryAction as (Any?) -> Unit
                                val onShowOptions = onTertiaryAction as (Any?) -> Unit
                                // The click is always reported as an event first. A radio then
                                // opens the player (onOpenResult), a podcast its page (onShowOptions).
                                SearchResultsList(viewState, padding) { result: Any?, isPodcast: Boolean ->
                                    onEvent(SearchEvent.ResultClicked(result))
                                    // isPodcast is supplied by SearchResultsList for each click
                                    // and picks exactly one of the two callbacks.
                                    if (isPodcast) onShowOptions(result) else onOpenResult(result)
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
