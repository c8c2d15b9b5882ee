package app.search2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppConfig as AppConfiguration
import app.history.HistoryStore
import app.navigation.AppPreferences
import app.navigation.PermalinkNavigator
import app.catalog.Radio
import app.player.state.onFailure as handleFinished
import app.player.state.onSuccess as handleResult
import search.SearchRepository
import app.session.SessionTracker
import app.suggestions.SearchSuggestionSource
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel(
    private val repository: SearchRepository,
    private val historyStore: HistoryStore,
    internal val navigator: PermalinkNavigator,
    internal val preferences: AppPreferences,
    private val suggestionSource: SearchSuggestionSource,
    internal val sessionTracker: SessionTracker,
    internal val configuration: AppConfiguration,
) : ViewModel() {

    val state: MutableStateFlow<SearchViewState> =
        MutableStateFlow(
            SearchViewState(
                showPremiumLabelIfAvailable = !configuration.isPremiumDomain,
            ),
        )

    /**
     * Re-emits the current view state when the suggestion store changes, at most once per second
     * of quiet; the suggestion value itself is dropped.
     */
    val uiState: StateFlow<SearchViewState> =
        combine(
            state,
            suggestionSource.store.presets.debounce(1.seconds),
        ) { viewState, _ -> viewState }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue =
                SearchViewState(
                    showPremiumLabelIfAvailable = !configuration.isPremiumDomain,
                ),
            )

    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    init {
        // Both coroutines are cancelled when the view model is cleared.
        viewModelScope.launch { DebouncedQueryCoroutine(this@SearchViewModel).run() }
        viewModelScope.launch { ObserveSearchStateCoroutine(this@SearchViewModel).run() }
    }

    /**
     * The request keeps its kind and takes the new query; results are kept, a flagged request
     * is unflagged. The query flow is written after the state, and the search follows it.
     */
    fun onQueryChanged(query: String) {
        state.update { viewState ->
            val updated = when (val request = viewState.searchState) {
                is SearchRequest -> SearchRequest(query, 0)
                is SearchRequestWithLabel -> SearchRequestWithLabel(query)
                is SearchRequestWithResults -> SearchRequestWithResults(query, request.results)
                is SearchRequestWithFlag -> SearchRequestWithFlag(query, false)
                else -> throw NoWhenBranchMatchedException()
            }
            viewState.copy(searchState = updated)
        }
        searchQuery.value = query
    }

    /**
     * A retry searches the state's query again; a tapped radio plays, then the radios found are
     * queued around it (loadStations), as the home's HandleRadioSelection does; a tapped podcast
     * needs nothing here: the screen opens its page.
     */
    fun onEvent(event: Any?) {
        when (event) {
            is SearchEvent.Retry -> viewModelScope.launch { QuerySearchJob(this@SearchViewModel).run() }
            is SearchEvent.ResultClicked -> {
                val result = event.result
                if (result is Radio) viewModelScope.launch { historyStore.play(result.permalink); loadStations(NavigateToRadio(result.permalink)) }
            }
        }
    }

    /**
     * Runs the repository search for [query] and passes the result through
     * the result handler and then the finish handler.
     */
    suspend fun performSearch(query: String) {
        val current = state.value
        // The check uses the snapshot, but the copy reads the latest state inside update.
        if (current.searchState is SearchRequestWithFlag) {
            state.update { it.copy(searchState = SearchRequest(it.searchState.query)) }
        }

        val resultFlow = repository.search(query, 100)
        // The result handler is chained before the finish handler.
        val handledFlow = resultFlow.handleResult(SearchResultsCollector(this))
        handledFlow.handleFinished(SearchFinishedCollector(this))
    }
}
