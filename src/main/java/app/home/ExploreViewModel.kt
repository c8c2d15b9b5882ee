/*
 * Holds the home and explore screen state: two paging streams, a countries panel state and a
 * combined HomeState. It also routes UI events to use-case objects, each built with this view
 * model. Each paging stream restarts on every new paging source through transformLatest and is
 * cached in viewModelScope. The stream built from podcastSource also empties both caches when its
 * source changes. The country handlers first update uiState and then launch work, cancelling any
 * earlier country change so only the latest continent's load goes on. Construction launches
 * ResolveCountry.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.auth.AuthSessionHolder
import app.chips.ChipItemOwner
import app.config.AppConfig
import app.ads.AdController
import app.ads4.AdManager
import app.ads4.BannerProducer
import app.content2.ChipSelected
import app.content2.ConnectionBannerDismissed
import app.content2.CountriesRetry
import app.content2.ContentFlag
import app.content2.CountryListEvent
import app.content2.CountrySelected
import app.content2.ContentIdle
import app.content2.ContentState
import app.content2.ContentStatus
import app.flow.ChannelEmitter
import app.playback.CategoryRepository
import app.playback.PermalinkQueueLoader
import app.session.isPremium
import app.station.ApiClient
import app.station.StationLoader
import ads.flow.StateHolder
import autoplay.ConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import connection.ConnectionSnapshot
import connection.ConnectionState
import app.category.CategoryPage
import logging.Log2
import time.Clock

/**
 * loadingState here is a Clock; while its isActive() is true, no banners are shown.
 */
class ExploreViewModel(
    podcastSource: PodcastSource,
    radioSource: RadioSource,
    internal val stationLoader: StationLoader,
    internal val podcastsRepository: PodcastRepository,
    private val radioRepository: ApiClient,
    internal val playlistRepository: UserSession,
    private val scheduleRepository: StateHolder,
    internal val categoryRepository: CategoryRepository,
    internal val favoritesRepository: PermalinkQueueLoader,
    authSessionHolder: AuthSessionHolder,
    private val preferences: UserPreferences,
    private val settings: AppConfig,
    internal val analytics: ConfigProvider,
    internal val loadingState: Clock,
    private val adController: AdController,
) : ViewModel() {

    /**
     * The selected tab starts on Stations, is set by ActiveTabChanged, and feeds uiStateFlow.
     */
    internal val stationsFlow = MutableStateFlow(StationType.Stations)

    /**
     * Lazily starts collecting at the first subscriber and then keeps running; until a page
     * arrives, subscribers see empty PagingData.
     */
    val stationsState: StateFlow<PagingData<CategoryPage>> = radioSource
        .flow()
        .transformLatest { pagingSource ->
            Log2.e("New podcast paging source received")
            // Each page goes through a new MapDetailsFlow. cachedIn keeps the mapped pages in
            // viewModelScope, so collecting again does not reload them.
            emitAll(pagingSource.sourceFlow.map { it.map { page -> MapDetailsFlow(this@ExploreViewModel)(page) } }.cachedIn(viewModelScope))
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = PagingData.empty(),
        )

    /**
     * Maps a string key to a LinkedHashSet, which keeps insertion order and drops duplicates. It
     * is emptied whenever podcastSource emits a new paging source.
     */
    internal val stationsCache = hashMapOf<String, LinkedHashSet<String>>()

    internal val playlistsCache = hashMapOf<String, String>()

    val playlistsState: StateFlow<PagingData<CategoryPage>> = podcastSource
        .flow()
        .transformLatest { pagingSource ->
            Log2.e("New radio paging source received")
            // Both caches are cleared before the new source's pages are emitted, so entries built
            // for the old source are dropped first.
            stationsCache.clear()
            playlistsCache.clear()
            emitAll(pagingSource.sourceFlow.cachedIn(viewModelScope))
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = PagingData.empty(),
        )

    /**
     * Countries panel state; it stays ContentIdle until onEvent writes a ContentState.
     */
    internal val uiState = MutableStateFlow<ContentStatus>(ContentIdle)

    /**
     * Recomputed whenever any of the five sources emits. combine waits until each source has
     * emitted once, and until then subscribers get the initial value: disconnected, no banners,
     * and a premium label decided only by the domain. WhileSubscribed() stops the upstream as soon
     * as the last subscriber leaves.
     */
    val uiStateFlow: StateFlow<HomeState> = combine(
        scheduleRepository.store.flow,
        stationsFlow,
        uiState,
        playlistRepository.flow(),
        authSessionHolder.source.flow(),
    ) { user, stationType, countries, defaultCountry, connectionState ->
        val showAds = settings.ads.enabled &&
            (user == null || !user.subscription.isPremium()) &&
            !loadingState.isActive()
        // Without a connection the countries are replaced by a loading state
        val countriesState = if (connectionState is ConnectionSnapshot) {
            // When connected, the loaded countries are shown. A disconnected snapshot gives
            // ContentFlag(true), and any non-snapshot state gives ContentFlag(false).
            if (connectionState.isConnected) countries else ContentFlag(true)
        } else {
            ContentFlag(false)
        }
        HomeState(
            showBanners = showAds,
            selectedTab = stationType,
            countriesState = countriesState,
            country = defaultCountry,
            connectionState = connectionState as ConnectionState,
            isPodcastsEnabled = settings.isPodcastsEnabled,
            applyLargeUiScaling = settings.applyLargeUiScaling,
            showPremiumLabelIfAvailable = !settings.isPremiumDomain && (user == null || !user.subscription.isPremium()),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = HomeState(
            showBanners = false,
            selectedTab = StationType.Stations,
            countriesState = ContentIdle,
            country = null,
            connectionState = ConnectionSnapshot(isConnected = false),
            isPodcastsEnabled = settings.isPodcastsEnabled,
            applyLargeUiScaling = settings.applyLargeUiScaling,
            showPremiumLabelIfAvailable = !settings.isPremiumDomain,
        ),
    )

    internal val eventChannel = ChannelEmitter()

    /**
     * Only Action instances sent into the channel reach eventFlow, and receiveAsFlow hands each
     * element to just one collector.
     */
    val eventFlow: Flow<Action> = eventChannel.channel.receiveAsFlow().filterIsInstance<Action>()

    /**
     * Holds the latest country-change job so the next onEvent can cancel it.
     */
    private var countryChangeJob: Job? = null

    fun onEvent(event: ChipItemOwner) {
        // The list shown so far is kept while isLoading is true, so the panel does not blank
        // during the load. Starting from any non-ContentState, the list is empty.
        uiState.update { currentUiState ->
            ContentState(
                continent = event,
                items = (currentUiState as? ContentState)?.items ?: emptyList(),
                isLoading = true,
            )
        }
        // Cancelling before launching means a slow load for an earlier continent cannot overwrite
        // the newer one.
        countryChangeJob?.cancel()
        countryChangeJob = viewModelScope.launch { ApplyCountryChange(this@ExploreViewModel, event)() }
    }

    /**
     * Country resolution starts when the view model is created, whether or not anything is
     * subscribed.
     */
    init {
        viewModelScope.launch {
            ResolveCountry(this@ExploreViewModel)()
        }
    }

    /**
     * The home screen's events (DispatchAdapter kind 10): a tab change selects the station type; a
     * picked item plays or opens, a premium-only one only with a premium subscription.
     */
    fun handleEvent(event: Action) {
        when (event) {
            is ActiveTabChanged -> stationsFlow.value = event.tab
            is ItemSelected -> {
                // The current session value is read once. A null user counts as non-premium, so a
                // signed-out pick of a premium category goes to CheckPremiumAccess.
                val user = scheduleRepository.store.sessionFlow.value
                if (event.category.isPremium && (user == null || !user.subscription.isPremium())) {
                    viewModelScope.launch { CheckPremiumAccess(this@ExploreViewModel)() }
                } else {
                    viewModelScope.launch { HandleRadioSelection(event.item, event.category, this@ExploreViewModel)() }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** The explore tab's events (kind 11): a continent chip loads its countries, a country becomes the home's, a retry reloads the chosen continent if it has no countries. */
    fun countriesEventHandler(event: CountryListEvent) {
        when (event) {
            is ChipSelected -> onEvent(event.continent)
            is CountrySelected -> viewModelScope.launch { UpdateSelectedCountry(this@ExploreViewModel, event)() }
            // Only a continent with nothing to show loads again: a failed reload would drop the countries it has.
            CountriesRetry -> (uiState.value as? ContentState)?.takeIf { it.items.isEmpty() }?.let { onEvent(it.continent) }
            // The banner hides itself (ConnectionBanner); nothing here depends on it.
            ConnectionBannerDismissed -> Unit
        }
    }

    /**
     * One banner slot's views: BannerProducer loads banners on the activity the ad manager
     * holds, retries failed loads and releases the banner when the collector leaves. Without an
     * activity no banner is loaded.
     */
    fun bannerAdProvider(): Flow<Any?> = channelFlow {
        val manager = adController as AdManager
        // activityRef being null, or its activity already cleared, both lead to a single null
        // emission.
        val activity = manager.activityRef?.get()
        if (activity != null) BannerProducer(manager, activity).produceBanners(this) else send(null)
    }

}
