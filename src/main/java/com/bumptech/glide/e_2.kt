/*
 * Gathers top-level helpers of several kinds: Compose screens for the home pager and a reorderable
 * favorites grid, a chip row, unwrapping of network Result values into typed payloads, small
 * arithmetic, geometry and formatting helpers, and three vector icons built on first use. The icon
 * builders s, t and v each keep their icon in one of the top-level ImageVector fields and return
 * that instance on later calls. The home screen d relies on e to turn a tab into a pager page,
 * both for the first page and when a RefreshEvent arrives, so e and the tab filtering in d must
 * agree. The favorites grid c keeps its own copy of the list, reorders it during drags and
 * replaces it whenever the caller passes a new list.
 */
@file:JvmName("e_2")

package com.bumptech.glide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.support.v4.media.session.b_2
import android.view.inputmethod.HandwritingGesture
import android.widget.Toast
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import remote.model.BaseContentResponse as ApiDocument
import remote.model.SingleBody as ItemData
import remote.model.ListBodyResponse as Page
import remote.model.ListBody as PageData
import com.google.common.base.Preconditions
import com.norrelor.android.resources.R
import app.player.state.toFailure
import ui.snap.SnapState as GridDragDropState
import errors.HttpError
import errors.UnexpectedTypeError
import favorites.Favorite
import favorites.FavoriteGridDefaults
import app.screen.GridContentLambda
import ui.tabs.ClickEvent as FavoriteType
import io.ktor.client.HttpClient
import io.ktor.http.URLBuilder
import java.time.DateTimeException
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeArithmeticException
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinLocalDateTime
import monitoring.AnalyticsTracker as RequestLogger
import navigation.NavigationType
import result.Failure
import result.Result
import app.result.Success
import theme.LocalDimens as LocalAppDimensions
import ui.CountryEvent
import ui.EmptyContent
import ui.HomeContent
import ui.HomeEffect
import ui.HomeEvent
import app.home.HomeState
import app.home.StationType as HomeTab
import app.home.CollectEvents as ObserveEffects
import ui.rememberCollapsingHeaderState
import ui.snap.onDrag
import app.home.contentKey
import app.home.ActiveTabChanged
import app.home.CloseEvent
import app.home.DismissEvent
import app.home.DisplayToast
import app.home.NavigateToCategoryDetails
import app.home.NavigateToPodcastDetails
import app.home.RefreshEvent
import app.player.state.failure

// Lazily built icon caches.
@JvmField
var a_4: ImageVector? = null

@JvmField
var b: ImageVector? = null

/**
 * Set by s on its first call and returned by it afterwards; stays null until then.
 */
@JvmField
var c: ImageVector? = null

/**
 * Set by t on its first call and returned by it afterwards; stays null until then.
 */
@JvmField
var f: ImageVector? = null

/**
 * Returns the string form of the Url built by a new URLBuilder made from the receiver, rather than
 * calling build on the receiver itself.
 */
fun URLBuilder.A(): String {
    return URLBuilder(this).build().toString()
}

// Adds an empty animator spanning the longest child so the set lasts as long as all of them.
fun C(set: AnimatorSet, animators: ArrayList<Animator>) {
    val size = animators.size
    var totalDuration = 0L
    for (i in 0 until size) {
        val animator = animators[i]
        val startDelay = animator.startDelay
        // Each child ends at its startDelay plus its duration, so the latest end wins: for a child
        // of 300 ms delayed by 100 ms and one of 500 ms with no delay, totalDuration becomes
        // max(400, 500) = 500.
        totalDuration = max(totalDuration, animator.duration + startDelay)
    }
    // An animator from 0 to 0 has no visible effect and only its duration matters; with an empty
    // list it gets duration 0.
    val placeholder: Animator = ValueAnimator.ofInt(0, 0)
    placeholder.duration = totalDuration
    // Inserting at index 0 changes the caller's list, which afterwards holds one more animator;
    // calling C twice on the same list adds two placeholders.
    animators.add(0, placeholder)
    // playTogether starts every animator at the same time, each still waiting out its own
    // startDelay.
    set.playTogether(animators)
}

// Maps an ISO country code to its flag drawable.
fun String.D(): Int {
    // uppercase() lets lower- or mixed-case codes such as "gb" match; any code not listed, such as
    // a three-letter code, falls through to the generic badge.
    return when (this.uppercase()) {
        "AD" -> R.drawable.andorra_50320
        "AE" -> R.drawable.united_arab_emirates_50534
        "AF" -> R.drawable.afghanistan_50351
        "AG" -> R.drawable.antigua_50321
        "AI" -> R.drawable.anguilla_50330
        "AO" -> R.drawable.angola_50317
        "AW" -> R.drawable.aruba_50324
        "AZ" -> R.drawable.azerbaijan_50327
        "BD" -> R.drawable.bangladesh_50326
        "BE" -> R.drawable.belgium_50332
        "BF" -> R.drawable.burkina_50340
        "BG" -> R.drawable.bulgaria_50339
        "BH" -> R.drawable.bahrain_50325
        "BI" -> R.drawable.burundi_50343
        "BJ" -> R.drawable.benin_50333
        "BW" -> R.drawable.botswana_50336
        "CA" -> R.drawable.canada_50346
        "CD" -> R.drawable.congo_50353
        "CR" -> R.drawable.costa_rica_50370
        "CU" -> R.drawable.cuba_50357
        "CV" -> R.drawable.cape_50347
        "CY" -> R.drawable.cyprus_50369
        "CZ" -> R.drawable.czech_50362
        "DE" -> R.drawable.germany_50384
        "DK" -> R.drawable.denmark_50363
        "DM" -> R.drawable.dominica_50371
        "DO" -> R.drawable.dominican_50391
        "DZ" -> R.drawable.algeria_50316
        "EC" -> R.drawable.ecuador_50389
        "EE" -> R.drawable.estonia_50372
        "EG" -> R.drawable.egypt_50401
        "ER" -> R.drawable.eritrea_50376
        "ES" -> R.drawable.spain_50548
        "ET" -> R.drawable.ethiopia_50374
        "FI" -> R.drawable.finland_50377
        "FJ" -> R.drawable.fiji_50395
        "FM" -> R.drawable.micronesia_50446
        "FR" -> R.drawable.ic_france
        "GA" -> R.drawable.gabon_50381
        "GB" -> R.drawable.united_kingdom_50536
        "GD" -> R.drawable.grenada_50393
        "GE" -> R.drawable.georgia_50388
        "GH" -> R.drawable.ghana_50385
        "GM" -> R.drawable.gambia_50383
        "GN" -> R.drawable.guinea_50399
        "GQ" -> R.drawable.equatorial_guinea_50373
        "GR" -> R.drawable.greece_50387
        "GT" -> R.drawable.guatemala_50467
        "GU" -> R.drawable.guam_50398
        "GW" -> R.drawable.guinea_50396
        "HK" -> R.drawable.hongkong_50405
        "HN" -> R.drawable.honduras_50402
        "HR" -> R.drawable.croatia_50429
        "HT" -> R.drawable.haiti_50416
        "HU" -> R.drawable.hungary_50403
        "ID" -> R.drawable.indonesia_50406
        "IE" -> R.drawable.ireland_50409
        "IL" -> R.drawable.israel_50407
        "IN" -> R.drawable.india_50412
        "IQ" -> R.drawable.iraq_50411
        "IR" -> R.drawable.iran_50408
        "IS" -> R.drawable.iceland_50404
        "IT" -> R.drawable.italy_50410
        "JE" -> R.drawable.jersey_50423
        "JM" -> R.drawable.jamaica_50413
        "JO" -> R.drawable.jordan_50418
        "JP" -> R.drawable.japan_50417
        "KE" -> R.drawable.kenya_50419
        "KG" -> R.drawable.kyrgyzstan_50432
        "KH" -> R.drawable.cambodia_50365
        "KI" -> R.drawable.kiribati_50420
        "KR" -> R.drawable.south_korea_50505
        "KW" -> R.drawable.kuwait_50422
        "KZ" -> R.drawable.kazakhstan_50447
        "LA" -> R.drawable.laos_50424
        "LB" -> R.drawable.lebanon_50441
        "LI" -> R.drawable.liechtenstein_50436
        "LK" -> R.drawable.srilanka_50528
        "LR" -> R.drawable.liberia_50426
        "LS" -> R.drawable.lesotho_50430
        "LT" -> R.drawable.lithuania_50428
        "LU" -> R.drawable.luxembourg_50431
        "LV" -> R.drawable.latvia_50425
        "LY" -> R.drawable.libya_50427
        "MA" -> R.drawable.morocco_50449
        "MC" -> R.drawable.monaco_50448
        "MD" -> R.drawable.moldova_50472
        "ME" -> R.drawable.montenegro_50550
        "MG" -> R.drawable.madagascar_50435
        "MH" -> R.drawable.marshall_50442
        "MK" -> R.drawable.macedonia_50433
        "ML" -> R.drawable.mali_50437
        "MN" -> R.drawable.mongolia_50450
        "MO" -> R.drawable.macau_50434
        "MR" -> R.drawable.mauritania_50443
        "MT" -> R.drawable.malta_50444
        "MU" -> R.drawable.mauritius_50445
        "MW" -> R.drawable.malawi_50439
        "MX" -> R.drawable.mexico_50554
        "MY" -> R.drawable.malaysia_50440
        "MZ" -> R.drawable.mozambique_50454
        "NA" -> R.drawable.namibia_50455
        "NE" -> R.drawable.niger_50457
        "NG" -> R.drawable.nigeria_50461
        "NI" -> R.drawable.nicaragua_50471
        "NL" -> R.drawable.netherlands_50453
        "NO" -> R.drawable.norway_50465
        "NP" -> R.drawable.nepal_50460
        "NR" -> R.drawable.nauru_50452
        "NZ" -> R.drawable.new_50458
        "OM" -> R.drawable.oman_50477
        "PA" -> R.drawable.panama_50470
        "PE" -> R.drawable.peru_50473
        "PG" -> R.drawable.papua_50474
        "PH" -> R.drawable.philippines_50475
        "PK" -> R.drawable.pakistan_50466
        "PL" -> R.drawable.poland_50479
        "PR" -> R.drawable.puerto_50481
        "PT" -> R.drawable.portugal_50510
        "PW" -> R.drawable.palau_50468
        "PY" -> R.drawable.paraguay_50502
        "QA" -> R.drawable.qatar_50483
        "RO" -> R.drawable.romania_50485
        "RS" -> R.drawable.serbia_50529
        "RU" -> R.drawable.russia_50482
        "RW" -> R.drawable.rwanda_50486
        "SA" -> R.drawable.saudi_arabia_50516
        "SC" -> R.drawable.seychelles_50496
        "SD" -> R.drawable.sudan_50507
        "SE" -> R.drawable.sweden_50509
        "SG" -> R.drawable.singapore_50499
        "SI" -> R.drawable.slovenia_50504
        "SK" -> R.drawable.slovakia_50498
        "SL" -> R.drawable.sierra_50497
        "SM" -> R.drawable.san_marino_50525
        "SN" -> R.drawable.senegal_50495
        "SO" -> R.drawable.somalia_50500
        "SR" -> R.drawable.suriname_50508
        "SV" -> R.drawable.el_50415
        "SY" -> R.drawable.syria_50512
        "TD" -> R.drawable.chad_50345
        "TG" -> R.drawable.togo_50522
        "TH" -> R.drawable.thailand_50515
        "TJ" -> R.drawable.tajikistan_50519
        "TK" -> R.drawable.tokelau_50523
        "TM" -> R.drawable.turkmenistan_50551
        "TN" -> R.drawable.tunisia_50530
        "TO" -> R.drawable.tonga_50524
        "TR" -> R.drawable.turkey_50531
        "TV" -> R.drawable.tuvalu_50535
        "TW" -> R.drawable.taiwan_50513
        "TZ" -> R.drawable.tanzania_50514
        "UA" -> R.drawable.ukraine_50533
        "UG" -> R.drawable.uganda_50537
        "US" -> R.drawable.united_states_50539
        "UY" -> R.drawable.uruguay_50540
        "UZ" -> R.drawable.uzbekistan_50538
        "VE" -> R.drawable.venezuela_50542
        "VN" -> R.drawable.vietnam_50543
        "VU" -> R.drawable.vanuatu_50541
        "WS" -> R.drawable.samoa_50492
        "XK" -> R.drawable.kosovo_50421
        "YE" -> R.drawable.yemen_50545
        "ZA" -> R.drawable.south_africa_50501
        "ZM" -> R.drawable.zambia_50547
        "ZW" -> R.drawable.zimbabwe_50546
        "AR" -> R.drawable.argentina_50335
        "AS" -> R.drawable.american_50319
        "AT" -> R.drawable.austria_50323
        "AU" -> R.drawable.australia_50329
        "BM" -> R.drawable.bermuda_50361
        "BN" -> R.drawable.brunei_50366
        "BO" -> R.drawable.bolivia_50337
        "BR" -> R.drawable.brazil_50342
        "BS" -> R.drawable.bahamas_50328
        "BT" -> R.drawable.bhutan_50380
        "CF" -> R.drawable.central_50344
        "CG" -> R.drawable.congo_50355
        "CH" -> R.drawable.switzeland_50511
        "CI" -> R.drawable.cote_divoire_50356
        "CL" -> R.drawable.chile_50348
        "CM" -> R.drawable.cameroon_50341
        "CN" -> R.drawable.china_50349
        "CO" -> R.drawable.colombia_50352
        "BZ" -> R.drawable.belize_50360
        "BY" -> R.drawable.belarus_50334
        "BB" -> R.drawable.barbados_50331
        "BA" -> R.drawable.bosnia_50338
        "AM" -> R.drawable.armenia_50322
        "AL" -> R.drawable.albania_50318
        else -> {
            // Unmapped codes get this drawable, so the function returns a resource id for every
            // input instead of throwing.
            R.drawable.circle_badge
        }
    }
}

/**
 * Converts through java.time: the kotlinx Instant and TimeZone become java.time types, the JDK
 * resolves the wall-clock time in that zone, and the result is turned back into a kotlinx
 * LocalDateTime.
 */
fun E(instant: Instant, timeZone: TimeZone): LocalDateTime {
    return try {
        java.time.LocalDateTime.ofInstant(instant.toJavaInstant(), timeZone.toJavaZoneId()).toKotlinLocalDateTime()
    } catch (e: DateTimeException) {
        throw DateTimeArithmeticException(e)
    }
}

/**
 * Labels a mode code through the equality helper o: 0 gives "Blocking", 1 "Optional", 2 "Async";
 * any other value, for example 7, gives "Invalid(value=7)" instead of throwing.
 */
fun G(value: Int): String {
    return if (o(value, 0)) {
        "Blocking"
    } else if (o(value, 1)) {
        "Optional"
    } else if (o(value, 2)) {
        "Async"
    } else {
        "Invalid(value=$value)"
    }
}

/**
 * Reports the end of a request to the logger, stamped with the current wall-clock time in epoch
 * milliseconds from Clock.System.
 */
fun H(result: Result<*>, logger: RequestLogger, requestId: String?) {
    // Without a request id nothing is logged, so calls for untracked requests do nothing.
    if (requestId != null) {
        // A Failure passes its error along, while a Success passes null in the error position.
        when (result) {
            is Failure -> logger.onRequestFinished(requestId, Clock.System.now().toEpochMilliseconds(), result.error)
            is Success -> logger.onRequestFinished(requestId, Clock.System.now().toEpochMilliseconds(), null)
        }
    }
}

/**
 * Lays out one FilterChip per label in a wrapping row, marking only the chip whose index equals
 * selectedIndex; an index outside the list, such as -1, leaves every chip unselected. Clicking
 * reports the chip's index but does not change the selection here: the caller must pass the new
 * selectedIndex back in.
 */
@Composable
fun a(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    chips: ArrayList<String>,
    onChipSelectionChanged: (Int) -> Unit,
) {
    val dimensions = LocalAppDimensions.current
    // The same spacing is used between chips within a line and between wrapped lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensions.spacing),
        verticalArrangement = Arrangement.spacedBy(dimensions.spacing),
    ) {
        chips.forEachIndexed { index, label ->
            FilterChip(
                selected = index == selectedIndex,
                onClick = { onChipSelectionChanged(index) },
                label = { Text(label) },
            )
        }
    }
}

/**
 * Shows the favorites of one type as an adaptive grid, or an empty-state panel when there are
 * none. In edit mode a long press starts a drag that reorders a local copy of the list, and
 * onItemMoved reports the moved item and its final index when the drag completes.
 */
@Composable
fun c(
    modifier: Modifier,
    type: FavoriteType,
    favorites: List<Favorite>,
    innerPadding: PaddingValues,
    isEditing: Boolean,
    onItemMoved: (Favorite, Int) -> Unit,
    onDeleteClicked: (Favorite) -> Unit,
    onItemClick: (Favorite) -> Unit,
) {
    // remember keeps only the first list it receives; later lists reach this state through the
    // LaunchedEffect at the end, which also discards any local reordering.
    val items = remember { mutableStateOf(favorites) }
    val gridState = rememberLazyGridState()
    // Moves one element: removeAt(from) runs first, then the removed item is inserted at to; for
    // [A, B, C] with from 0 and to 2 the result is [B, C, A]. A new list is assigned rather than
    // mutating the old one so the state change is observed.
    val onMove: (Int, Int) -> Unit = { from, to ->
        items.value = items.value.toMutableList().apply { add(to, removeAt(from)) }
    }
    // Reads the item now sitting at the target index of the reordered list, so the callback gets
    // the moved Favorite together with where it ended up.
    val onDragComplete: (Int, Int) -> Unit = { _, to -> onItemMoved(items.value[to], to) }
    val scope = rememberCoroutineScope()
    // Keyed on gridState only, so changes to other parameters do not rebuild the drag state.
    val dragDropState = remember(gridState) { GridDragDropState(gridState, scope, onMove, onDragComplete) }
    // Lives as long as the drag state: each value received from velocityChannel scrolls the grid
    // by that amount, receive suspends between values, and the loop ends only when the effect is
    // cancelled.
    LaunchedEffect(dragDropState) {
        while (true) {
            val diff = dragDropState.velocityChannel.receive()
            gridState.scrollBy(diff)
        }
    }
    // The empty check reads the favorites parameter, not the local copy, so the panel follows what
    // the caller passes.
    if (favorites.isEmpty()) {
        EmptyContent(
            modifier = Modifier.padding(bottom = innerPadding.calculateBottomPadding()).fillMaxSize(),
            icon = d_2.z(),
            title = stringResource(2131886733),
            message = stringResource(2131886523),
            actionIcon = b_2.w(),
            actionLabel = stringResource(
                when (type) {
                    // The action label depends on the favorite type; this when is used as a value,
                    // so every FavoriteType needs a branch here.
                    FavoriteType.Stations -> 2131886909
                    FavoriteType.Podcasts -> 2131886908
                }
            ),
        )
    } else {
        val dimensions = LocalAppDimensions.current
        var gridModifier = modifier.fillMaxSize().padding(horizontal = dimensions.horizontalPadding)
        // Drag handling is attached only in edit mode, so outside it a long press does not reorder
        // anything; the pointerInput block restarts when dragDropState changes.
        if (isEditing) {
            gridModifier = gridModifier.pointerInput(dragDropState) {
                // A drag begins only after a long press; ending and cancelling both go through
                // onDragInterrupted, and each move is consumed so no other gesture handler acts on
                // it too.
                detectDragGesturesAfterLongPress(
                    onDragStart = { offset -> dragDropState.onDragStart(offset) },
                    onDragEnd = { dragDropState.onDragInterrupted() },
                    onDragCancel = { dragDropState.onDragInterrupted() },
                    onDrag = { change, offset ->
                        change.consume()
                        dragDropState.onDrag(offset)
                    },
                )
            }
        }
        // Adaptive columns fit as many columns as allow each one at least gridItemSize plus
        // spacing wide; rows are separated by horizontalPadding minus
        // FavoriteGridDefaults.itemInset.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(dimensions.gridItemSize + dimensions.spacing),
            modifier = gridModifier,
            state = gridState,
            contentPadding = PaddingValues(
                top = dimensions.spacing,
                bottom = innerPadding.calculateBottomPadding() + dimensions.horizontalPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(dimensions.horizontalPadding - FavoriteGridDefaults.itemInset),
        ) {
            // The cast hands the list state to GridContentLambda as a list of Any, which is why
            // the click and delete callbacks cast each item back to Favorite; the returned builder
            // is then invoked on this grid scope.
            @Suppress("UNCHECKED_CAST")
            GridContentLambda(items as MutableState<List<Any>>, dragDropState, isEditing, { onItemClick(it as Favorite) }, { onDeleteClicked(it as Favorite) })(this)
        }
    }
    // Runs on first composition and again whenever an unequal favorites list is passed, replacing
    // the local order with the caller's list.
    LaunchedEffect(favorites) {
        items.value = favorites
    }
}

/**
 * Home screen: a pager of tabs inside a Scaffold with a collapsing header and two banner ad slots,
 * plus handling of one-shot effects such as navigation and toasts. It also reports the visible tab
 * through eventHandler and scrolls both lists to the top when the content key changes.
 */
@Composable
fun d(
    state: HomeState,
    podcastsState: LazyPagingItems<*>,
    radiosState: LazyPagingItems<*>,
    eventHandler: (HomeEvent) -> Unit,
    stateEvents: Flow<HomeEffect>,
    bannerAdProvider: () -> Flow<Any?>,
    countryEventHandler: (CountryEvent) -> Unit,
    parentPadding: PaddingValues,
    onNavigateToPlayer: () -> Unit,
    onNavigateToPodcast: (String) -> Unit,
    onNavigateToCategory: (String, String) -> Unit,
    onNavigateToGoPremium: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The Podcasts tab is dropped when podcasts are disabled; the remaining tabs keep the order of
    // HomeTab.entries, which must match the page indices returned by e.
    val tabs = HomeTab.entries.filter { it != HomeTab.Podcasts || state.isPodcastsEnabled }
    // e gives -1 for a hidden Podcasts tab, so coerceAtLeast(0) falls back to the first page
    // instead of an invalid one.
    val initialPage = e(state.selectedTab, state).coerceAtLeast(0)
    // initialPage is used only when the pager state is first created; later changes of selectedTab
    // do not move the pager on their own.
    val pagerState = rememberPagerState(initialPage = initialPage) { tabs.size }
    val pageOffsetFraction = pagerState.currentPageOffsetFraction
    val dimensions = LocalAppDimensions.current
    val tabRowHeightPx = b_2.v(dimensions.tabRowHeight).toInt()
    // The collapsible header height in pixels is three spacings plus the tab row height, each
    // passed through b_2.v and truncated to Int.
    val collapsingHeaderState = rememberCollapsingHeaderState(b_2.v(dimensions.spacing).toInt() * 3 + tabRowHeightPx)
    val radiosListState = rememberLazyListState()
    val podcastsListState = rememberLazyListState()
    // Each slot calls bannerAdProvider once and remembers that Flow, so the two slots collect
    // separate flows; both read null until their first emission.
    val firstBannerAd = remember { bannerAdProvider() }.collectAsState(null)
    val secondBannerAd = remember { bannerAdProvider() }.collectAsState(null)
    val context = LocalContext.current
    // The Scaffold's own content padding is ignored; the top offset comes from parentPadding,
    // which HomeContent also receives directly.
    Scaffold(
        modifier = Modifier.fillMaxSize().padding(top = parentPadding.calculateTopPadding()),
        containerColor = MaterialTheme.colorScheme.background,
    ) { _ ->
        HomeContent(
            parentPadding = parentPadding,
            collapsingHeaderState = collapsingHeaderState,
            tabs = tabs,
            state = state,
            scope = scope,
            pagerState = pagerState,
            pageOffsetFraction = pageOffsetFraction,
            radiosState = radiosState,
            radiosListState = radiosListState,
            eventHandler = eventHandler,
            podcastsState = podcastsState,
            podcastsListState = podcastsListState,
            countryEventHandler = countryEventHandler,
            firstBannerAd = firstBannerAd,
            secondBannerAd = secondBannerAd,
        )
    }
    // Effects are handled as they arrive. RefreshEvent scrolls through the same tab-to-index mapping
    // as the initial page.
    ObserveEffects(stateEvents) { effect ->
        when (effect) {
            // Each effect maps to exactly one callback; DismissEvent goes to onNavigateToGoPremium
            // and CloseEvent to onNavigateToPlayer.
            DismissEvent -> onNavigateToGoPremium()
            is NavigateToCategoryDetails -> onNavigateToCategory(effect.categoryPermalink, effect.categoryName)
            is NavigateToPodcastDetails -> onNavigateToPodcast(effect.podcastPermalink)
            CloseEvent -> onNavigateToPlayer()
            is DisplayToast -> Toast.makeText(context, effect.resId, Toast.LENGTH_SHORT).show()
            // The animated scroll suspends, so it runs in a coroutine on scope; e maps Stations to
            // page 0 whatever the podcasts setting.
            RefreshEvent -> scope.launch { pagerState.animateScrollToPage(e(HomeTab.Stations, state)) }
        }
    }
    // currentPage is used as an index into tabs, which relies on the pager's page count being
    // tabs.size.
    val currentTab = tabs[pagerState.currentPage]
    // Fires on first composition and on each change of visible tab, telling the state holder which
    // tab is shown.
    LaunchedEffect(currentTab) {
        eventHandler(ActiveTabChanged(currentTab))
    }
    // A new contentKey resets both lists to their first item, including the list of the tab that
    // is not on screen.
    LaunchedEffect(state.contentKey) {
        radiosListState.scrollToItem(0)
        podcastsListState.scrollToItem(0)
    }
}

// Page index of the tab; -1 when the podcasts tab is hidden.
fun e(tab: HomeTab, state: HomeState): Int {
    // For example, with podcasts enabled RecentBroadcasts is page 2; with them disabled it becomes
    // page 1, because the Podcasts page is gone.
    return when (tab) {
        HomeTab.Stations -> 0
        HomeTab.Podcasts -> if (state.isPodcastsEnabled) 1 else -1
        HomeTab.RecentBroadcasts -> if (state.isPodcastsEnabled) 2 else 1
    }
}

/**
 * Builds the rectangle of the given size with offset as its top-left corner: Offset(10, 20) with
 * Size(30, 40) gives left 10, top 20, right 40, bottom 60.
 */
fun f(offset: Offset, size: Size): Rect = Rect(
    offset.x,
    offset.y,
    offset.x + size.width,
    offset.y + size.height,
)

/**
 * Unwraps a successful response into a Page: the body must be a PageData, otherwise the result
 * becomes a failure carrying UnexpectedTypeError with the actual and expected class names. A
 * Failure is re-created through failure with the same error.
 */
fun Result<*>.g(): Result<*> {
    return when (val response = this) {
        is Failure -> failure(response.error)
        is Success -> {
            // A Success holding anything other than an ApiDocument makes this cast throw
            // ClassCastException rather than produce a failure.
            val document = response.value as ApiDocument
            val content = document.body
            if (content is PageData) {
                // A null path becomes an empty list, so the Page never receives null for its
                // included items.
                val included = document.path ?: emptyList()
                // Fields are passed in this order: total pages, total results, current page,
                // included items, then the content.
                Success(Page(content.totalPages, content.totalResults, content.page, included, content.content))
            } else {
                failure(UnexpectedTypeError(content::class.simpleName, PageData::class.simpleName))
            }
        }
    }
}

/**
 * Same checks as g, but a successful body yields only its content list, dropping the paging counts
 * and the document path.
 */
fun Result<*>.h(): Result<*> {
    return when (val response = this) {
        is Failure -> failure(response.error)
        is Success -> {
            val document = response.value as ApiDocument
            val content = document.body
            if (content is PageData) {
                Success(content.content)
            } else {
                failure(UnexpectedTypeError(content::class.simpleName, PageData::class.simpleName))
            }
        }
    }
}

/**
 * Like h but for single-item responses: the body must be an ItemData, and its content becomes the
 * Success value.
 */
fun Result<*>.i(): Result<*> {
    return when (val response = this) {
        is Failure -> failure(response.error)
        is Success -> {
            val content = (response.value as ApiDocument).body
            if (content is ItemData) {
                Success(content.content)
            } else {
                failure(UnexpectedTypeError(content::class.simpleName, ItemData::class.simpleName))
            }
        }
    }
}

/**
 * Adds in Long so the true sum is exact, then narrows to Int; if narrowing changes the value, the
 * addition overflowed. j(2, 3) is 5, while j(Int.MAX_VALUE, 1) gives sum 2147483648, whose Int
 * form is -2147483648, so it throws ArithmeticException.
 */
fun j(a: Int, b: Int): Int {
    val sum = a.toLong() + b
    val result = sum.toInt()
    if (sum != result.toLong()) {
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }
    return result
}

/**
 * Clips the content to the layer bounds using the graphicsLayer default shape, so drawing outside
 * the node's size is cut off.
 */
fun l(modifier: Modifier): Modifier = modifier.graphicsLayer(clip = true)

/**
 * Concatenates the arrays in argument order: m(longArrayOf(1, 2), longArrayOf(3)) gives [1, 2, 3],
 * and no arguments give an empty array.
 */
fun m(vararg arrays: LongArray): LongArray {
    // Summed as Long so a total above Int.MAX_VALUE is detected instead of wrapping around.
    var totalLength = 0L
    for (array in arrays) {
        totalLength += array.size.toLong()
    }
    val totalLengthInt = totalLength.toInt()
    // checkArgument throws IllegalArgumentException with the formatted message when the total does
    // not fit in an Int, before anything is allocated.
    Preconditions.checkArgument(
        totalLength == totalLengthInt.toLong(),
        "the total number of elements (%s) in the arrays must fit in an int",
        totalLength,
    )
    val result = LongArray(totalLengthInt)
    var destPos = 0
    for (array in arrays) {
        // destPos advances by each array's size, so every array starts right after the previous
        // one.
        System.arraycopy(array, 0, result, destPos, array.size)
        destPos += array.size
    }
    return result
}

/**
 * Edges count as inside: for a rect from (0, 0) to (10, 10), the point (10, 5) returns true and
 * (10.1, 5) returns false.
 */
fun n(rect: Rect, x: Float, y: Float): Boolean =
    x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y

/**
 * Plain equality, used by G to compare a code with each known value.
 */
fun o(value: Int, other: Int): Boolean = value == other

/**
 * Handles a handwriting gesture only through its fallback text: without fallback text it sends
 * nothing and returns code 3; otherwise it commits the text with the cursor placed after it and
 * returns code 5, leaving the meaning of both codes to the caller.
 */
fun q(gesture: HandwritingGesture, editCommandConsumer: (EditCommand) -> Unit): Int {
    val fallbackText = gesture.fallbackText ?: return 3
    editCommandConsumer(CommitTextCommand(fallbackText, 1))
    return 5
}

/**
 * Formats a byte count as decimal megabytes with one decimal place, so 1500000 gives "1.5 MB".
 * String.format uses the default locale, so the decimal separator can be a comma, and the Float
 * division loses precision for very large counts.
 */
fun r(bytes: Long): String {
    return String.format("%.1f MB", bytes / 1E06f)
}

/**
 * Returns the icon cached in c if present; otherwise builds it, stores it in c and returns it.
 * There is no locking, so concurrent first calls may each build an icon and the last store is
 * kept. The viewport equals the default size, so one path unit is one dp.
 */
fun s(): ImageVector {
    c?.let { return it }
    val icon = ImageVector.Builder(
        name = "FavoriteFilled",
        defaultWidth = 161.dp,
        defaultHeight = 161.dp,
        viewportWidth = 161f,
        viewportHeight = 161f,
    ).addPath(
        pathData = PathData {
            // This single closed path is both filled and stroked in the same color, with a stroke
            // width of about 5 viewport units.
            moveTo(112.689f, 79.145f)
            lineTo(112.712f, 79.123f)
            lineTo(112.735f, 79.1f)
            curveTo(122.675f, 69.167f, 115.632f, 51.258f, 101.195f, 51.258f)
            curveTo(95.838f, 51.258f, 91.488f, 54.089f, 87.959f, 57.281f)
            curveTo(86.18f, 58.891f, 84.528f, 60.667f, 83.006f, 62.347f)
            curveTo(82.693f, 62.692f, 82.387f, 63.031f, 82.087f, 63.364f)
            curveTo(81.535f, 63.977f, 81.003f, 64.567f, 80.482f, 65.133f)
            curveTo(79.962f, 64.567f, 79.429f, 63.976f, 78.877f, 63.364f)
            curveTo(78.577f, 63.031f, 78.271f, 62.691f, 77.958f, 62.346f)
            curveTo(76.436f, 60.667f, 74.784f, 58.89f, 73.004f, 57.281f)
            curveTo(69.475f, 54.089f, 65.125f, 51.258f, 59.767f, 51.258f)
            curveTo(45.097f, 51.258f, 38.441f, 69.309f, 48.328f, 79.197f)
            lineTo(48.351f, 79.22f)
            lineTo(48.375f, 79.242f)
            lineTo(75.322f, 104.814f)
            curveTo(78.216f, 107.561f, 82.754f, 107.56f, 85.648f, 104.813f)
            lineTo(112.689f, 79.145f)
            close()
        },
        fill = SolidColor(Color(0xFFFFFFFF)),
        stroke = SolidColor(Color(0xFFFFFFFF)),
        strokeLineWidth = 4.9999f,
    ).build()
    c = icon
    return icon
}

/**
 * Same caching as s, through field f. The fill is Color(0), which has zero alpha, so only the
 * stroked outline shows; the 41 by 40 viewport matches the dp size.
 */
fun t(): ImageVector {
    f?.let { return it }
    val icon = ImageVector.Builder(
        name = "FavoritesOutline",
        defaultWidth = 41.dp,
        defaultHeight = 40.dp,
        viewportWidth = 41f,
        viewportHeight = 40f,
    ).addPath(
        pathData = PathData {
            moveTo(33.875f, 20.0137f)
            lineTo(33.889f, 20.0004f)
            lineTo(33.9026f, 19.9868f)
            curveTo(38.187f, 15.7058f, 35.1633f, 7.9961f, 28.9332f, 7.9961f)
            curveTo(26.6048f, 7.9961f, 24.7479f, 9.2279f, 23.3034f, 10.5346f)
            curveTo(22.5718f, 11.1962f, 21.8972f, 11.9224f, 21.287f, 12.5959f)
            curveTo(21.1592f, 12.7368f, 21.0351f, 12.8746f, 20.9139f, 13.0089f)
            curveTo(20.8237f, 13.1091f, 20.7351f, 13.2073f, 20.6479f, 13.3038f)
            curveTo(20.5606f, 13.2072f, 20.472f, 13.1089f, 20.3816f, 13.0087f)
            curveTo(20.2605f, 12.8743f, 20.1364f, 12.7366f, 20.0086f, 12.5957f)
            curveTo(19.3982f, 11.9223f, 18.7236f, 11.1961f, 17.9919f, 10.5344f)
            curveTo(16.5471f, 9.2278f, 14.6901f, 7.9961f, 12.3616f, 7.9961f)
            curveTo(6.0214f, 7.9961f, 3.1813f, 15.7742f, 7.4324f, 20.0254f)
            lineTo(7.4463f, 20.0392f)
            lineTo(7.4606f, 20.0528f)
            lineTo(18.2394f, 30.2817f)
            curveTo(19.5901f, 31.5635f, 21.7078f, 31.5633f, 23.0583f, 30.2814f)
            lineTo(33.875f, 20.0137f)
            close()
        },
        fill = SolidColor(Color(0)),
        stroke = SolidColor(Color(0xFFFFFFFF)),
        strokeLineWidth = 3.00002f,
    ).build()
    f = icon
    return icon
}

/**
 * Same caching as s, through field a_4. The path holds several closed subpaths drawn with the
 * EvenOdd fill type, so regions covered by an even number of subpaths stay unfilled, and fillAlpha
 * 0.2 draws the fill at one fifth opacity.
 */
fun v(): ImageVector {
    a_4?.let { return it }
    val icon = ImageVector.Builder(
        name = "InfoOffline",
        defaultWidth = 141.dp,
        defaultHeight = 141.dp,
        viewportWidth = 141f,
        viewportHeight = 141f,
    ).addPath(
        pathData = PathData {
            moveTo(16.529f, 70.844f)
            curveTo(16.529f, 40.946f, 40.844f, 16.631f, 70.743f, 16.631f)
            curveTo(100.642f, 16.631f, 124.956f, 40.946f, 124.956f, 70.844f)
            curveTo(124.956f, 100.743f, 100.642f, 125.058f, 70.743f, 125.058f)
            curveTo(40.844f, 125.058f, 16.529f, 100.743f, 16.529f, 70.844f)
            close()
            moveTo(24.661f, 70.844f)
            curveTo(24.661f, 96.243f, 45.344f, 116.926f, 70.743f, 116.926f)
            curveTo(96.142f, 116.926f, 116.824f, 96.243f, 116.824f, 70.844f)
            curveTo(116.824f, 45.445f, 96.142f, 24.763f, 70.743f, 24.763f)
            curveTo(45.344f, 24.763f, 24.661f, 45.445f, 24.661f, 70.844f)
            close()
            moveTo(74.81f, 41.025f)
            verticalLineTo(86.944f)
            lineTo(90.912f, 70.843f)
            lineTo(96.658f, 76.59f)
            lineTo(75.542f, 97.706f)
            curveTo(74.214f, 99.034f, 72.479f, 99.684f, 70.744f, 99.684f)
            curveTo(69.009f, 99.684f, 67.274f, 99.034f, 65.946f, 97.706f)
            lineTo(44.83f, 76.59f)
            lineTo(50.577f, 70.843f)
            lineTo(66.678f, 86.944f)
            verticalLineTo(41.025f)
            horizontalLineTo(74.81f)
            close()
        },
        pathFillType = PathFillType.EvenOdd,
        fill = SolidColor(Color(0xFFFFFFFF)),
        fillAlpha = 0.2f,
        strokeAlpha = 0.2f,
    ).build()
    a_4 = icon
    return icon
}

/**
 * Folds a Long into an Int by xoring its high 32 bits into its low 32 bits; ushr shifts in zeros,
 * so the sign bit is not spread. For 0x1_0000_0001 both halves are 1, giving 0.
 */
fun x(value: Long): Int = (value xor (value ushr 32)).toInt()

// Non-negative remainder modulo 65536.
fun y(value: Int): Int {
    // Kotlin's % keeps the sign of the dividend, so -1 % 65536 is -1, which adding 65536 turns
    // into 65535; 70000 gives 4464 directly.
    val remainder = value % 65536
    return if (remainder < 0) remainder + 65536 else remainder
}

/**
 * Scales the color's alpha by the factor: a color with alpha 0.5 and factor 0.4 ends at 0.2. A NaN
 * factor or one of 1 or more returns the color unchanged, so this only ever lowers alpha.
 */
fun z(color: Color, alpha: Float): Color {
    return if (!alpha.isNaN() && alpha < 1.0f) {
        color.copy(alpha = color.alpha * alpha)
    } else {
        color
    }
}
