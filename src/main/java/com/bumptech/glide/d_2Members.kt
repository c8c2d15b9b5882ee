package com.bumptech.glide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norrelor.android.resources.R
import minified.composeWith
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.chapter.ChapterItem
import app.chapter.ChapterItemDynamicState
import app.events.EventHandler
import app.radio3.NorreLorSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import app.offline3.ChaptersLoadedState
import app.offline3.OfflineChapterItem
import app.events.OfflineStateContent
import androidx.compose.runtime.currentComposer
import theme.LocalDimens
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.ui.text.style.TextAlign
import app.chips.ChipItemOwner
import app.content2.ChipSelected
import app.content2.ContentFlag
import app.content2.ContentState as CountriesContent
import app.content2.CountriesState
import app.content2.CountrySelected
import app.countries.CategoryItemModel
import app.remote.content.CategoryRemoteContent
import connection.ConnectionState
import androidx.compose.material3.Surface
import app.screen.NorrelorSurfaceLambda
import material.PathShortcuts
import paint.DragDropUtils
import paint.SolidBrush
import ui.tabs.ContentState
import vectoricon.AnimatedContentState
import vectoricon.IconBuilder
import vectorpath.PathSteps

// Kotlin callers call d_2.x(...), the facade's name. d_2.kt itself stays out of the build (most
// of its members need names the build lacks), so the app functions of that facade that built
// callers reach are here.
typealias d_2 = d_2Members

object d_2Members {
    /** The export screen (route export, ComposableScreenLambda 1), called with the lowered code's composer. */
    @JvmStatic
    fun d(onBackPressed: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) { ExportScreen(onBackPressed) }

    /**
     * The favourites screen (route favorites): a surface whose column shows the state's branch
     * (NorrelorSurfaceLambda), as d_2.kt's e lays it out.
     */
    @Composable
    fun e(
        state: ContentState,
        eventHandler: (Any) -> Unit,
        innerPadding: PaddingValues,
        enabled: Boolean,
        onNavigateToAuth: () -> Unit,
        onNavigateToPlayer: () -> Unit,
        onNavigateToPodcast: (Any) -> Unit,
    ) {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                NorrelorSurfaceLambda(state, eventHandler, innerPadding, enabled, onNavigateToPlayer, onNavigateToPodcast, onNavigateToAuth)(this)
            }
        }
    }

    private var a_4: AnimatedContentState? = null

    // Copied unchanged from d_2.kt (left out of the build): the favourites' placeholder heart.
    @JvmStatic
    fun z(): AnimatedContentState {
        // Cached in a_4 after the first build. The first path is drawn at 0.2 alpha, and the
        // second adds a 0.2-alpha stroke over it.
        a_4?.let {
            return it
        }
        val builder = IconBuilder("Icon (heart)", 142.0f, 143.0f, 142.0f, 143.0f, 0L, 0, false, 224)
        val solidBrush = SolidBrush(DragDropUtils.colorFromLong(4294967295L))
        val pathBuilder: PathSteps = PathShortcuts.startLine(114.222f, 67.526f, 75.863f, 103.938f)
        pathBuilder.curveTo(73.127f, 106.536f, 68.835f, 106.536f, 66.098f, 103.939f)
        pathBuilder.lineTo(27.874f, 67.664f)
        pathBuilder.curveTo(15.949f, 55.739f, 24.129f, 34.086f, 41.592f, 34.086f)
        pathBuilder.curveTo(54.165f, 34.086f, 62.954f, 47.334f, 70.978f, 55.361f)
        pathBuilder.curveTo(79.001f, 47.335f, 87.788f, 34.086f, 100.36f, 34.086f)
        pathBuilder.curveTo(117.608f, 34.086f, 126.138f, 55.62f, 114.222f, 67.526f)
        pathBuilder.close()
        IconBuilder.addPath(builder, pathBuilder.nodes, 0, solidBrush, 0.2f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        val solidBrush2 = SolidBrush(DragDropUtils.colorFromInt(0))
        val solidBrush3 = SolidBrush(DragDropUtils.colorFromLong(4294967295L))
        val pathBuilder2: PathSteps = PathShortcuts.startLine(116.664f, 70.098f, 116.697f, 70.067f)
        pathBuilder2.lineTo(116.729f, 70.035f)
        pathBuilder2.curveTo(130.83f, 55.945f, 120.838f, 30.54f, 100.36f, 30.54f)
        pathBuilder2.curveTo(92.76f, 30.54f, 86.59f, 34.556f, 81.584f, 39.084f)
        pathBuilder2.curveTo(79.059f, 41.367f, 76.717f, 43.887f, 74.558f, 46.269f)
        pathBuilder2.curveTo(74.114f, 46.759f, 73.68f, 47.241f, 73.254f, 47.713f)
        pathBuilder2.curveTo(72.471f, 48.582f, 71.716f, 49.419f, 70.978f, 50.222f)
        pathBuilder2.curveTo(70.239f, 49.419f, 69.484f, 48.581f, 68.701f, 47.712f)
        pathBuilder2.curveTo(68.275f, 47.24f, 67.841f, 46.758f, 67.397f, 46.269f)
        pathBuilder2.curveTo(65.238f, 43.886f, 62.895f, 41.367f, 60.369f, 39.083f)
        pathBuilder2.curveTo(55.363f, 34.556f, 49.193f, 30.54f, 41.592f, 30.54f)
        pathBuilder2.curveTo(20.782f, 30.54f, 11.341f, 56.146f, 25.366f, 70.172f)
        pathBuilder2.lineTo(25.399f, 70.205f)
        pathBuilder2.lineTo(25.432f, 70.237f)
        pathBuilder2.lineTo(63.657f, 106.511f)
        pathBuilder2.curveTo(67.763f, 110.407f, 74.2f, 110.407f, 78.305f, 106.51f)
        pathBuilder2.lineTo(116.664f, 70.098f)
        pathBuilder2.close()
        IconBuilder.addPath(builder, pathBuilder2.nodes, 0, solidBrush2, 1.0f, solidBrush3, 0.2f, 7.09254f, 0, 0, 4.0f)
        val build = builder.build()
        a_4 = build
        return build
    }

    /**
     * The offline screen's downloaded chapters (NorrelorContent kind 0, ReplayComposable kind 1):
     * actionHandler takes the rows' ChapterEvents, onNavigateToPlayer follows a play, and
     * onNavigateToHomePodcasts is the empty list's discover button.
     */
    @JvmStatic
    fun h(
        state: ChaptersLoadedState,
        innerPadding: PaddingValues,
        actionHandler: (Any) -> Unit,
        onNavigateToPlayer: () -> Unit,
        onNavigateToHomePodcasts: () -> Unit,
        composer: Composer,
        changed: Int
    ) = composeWith(composer) { OfflineChapters(state, innerPadding, actionHandler, onNavigateToPlayer, onNavigateToHomePodcasts) }

    /**
     * The home's explore tab (StationPagerPage's third page): the continent chips, then the chosen
     * continent's countries. onAction takes ChipSelected and CountrySelected.
     */
    @Composable
    fun g(state: CountriesState, connectionState: ConnectionState, innerPadding: PaddingValues, onAction: (Any?) -> Unit) =
        ExploreCountries(state, connectionState, innerPadding, onAction)
}

/**
 * Without a connection (ContentFlag) the message replaces the countries; while a continent loads
 * with nothing to show, a spinner. A country is sent with its code, the last segment of its
 * permalink (categories/norrelor_countries/fr).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ExploreCountries(state: CountriesState, connectionState: ConnectionState, innerPadding: PaddingValues, onAction: (Any?) -> Unit) {
    val dimens = LocalDimens.current
    val selected = (state as? CountriesContent)?.continent
    LazyColumn(Modifier.fillMaxSize(), contentPadding = innerPadding) {
        item(key = "continents") {
            FlowRow(
                Modifier.fillMaxWidth().padding(horizontal = dimens.horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(dimens.gap),
            ) {
                ChipItemOwner.entries.forEach { continent ->
                    FilterChip(
                        selected = continent == selected,
                        onClick = { onAction(ChipSelected(continent)) },
                        label = { Text(stringResource(continentName(continent))) },
                    )
                }
            }
        }
        when {
            state is ContentFlag || !connectionState.isConnected -> item(key = "offline") {
                Text(
                    stringResource(R.string.network_message_connectionNotFound),
                    Modifier.fillMaxWidth().padding(dimens.edge),
                    textAlign = TextAlign.Center,
                )
            }
            state is CountriesContent && state.items.isEmpty() && state.isLoading -> item(key = "loading") {
                Box(Modifier.fillMaxWidth().padding(dimens.edge), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            state is CountriesContent -> items(state.items.filterIsInstance<CategoryRemoteContent>(), key = { it.permalink }) { country ->
                Text(
                    country.name,
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            val code = country.permalink.substringAfterLast('/').uppercase()
                            onAction(CountrySelected(CategoryItemModel(code, country.name, country.logo)))
                        }
                        .padding(horizontal = dimens.horizontalPadding, vertical = dimens.spacingMedium),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

private fun continentName(continent: ChipItemOwner): Int = when (continent) {
    ChipItemOwner.Africa -> R.string.common_continent_africa
    ChipItemOwner.Asia -> R.string.common_continent_asia
    ChipItemOwner.Europe -> R.string.common_continent_europe
    ChipItemOwner.NorthAmerica -> R.string.common_continent_na
    ChipItemOwner.SouthAmerica -> R.string.common_continent_sa
    ChipItemOwner.Oceania -> R.string.common_continent_oceania
}

/**
 * The first commit's list (app.events.OfflineStateContent, as d_2.h hands it to AnimatedContent):
 * the empty page, or one row per chapter; a row's more button selects it and raises the episode
 * options sheet (app.radio3.NorreLorSheet, as the first commit's d_2.h opens it through
 * ModalBottomSheetContent with the show item and the download's delete), whose description item
 * opens the episode's description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OfflineChapters(
    state: ChaptersLoadedState,
    innerPadding: PaddingValues,
    actionHandler: (Any) -> Unit,
    onNavigateToPlayer: () -> Unit,
    onNavigateToHomePodcasts: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheetVisible = remember { mutableStateOf(false) }
    val dialogVisible = remember { mutableStateOf(false) }
    val selection = remember { mutableStateOf<OfflineChapterItem?>(null) }
    val selected = selection.value
    @Suppress("UNCHECKED_CAST")
    val content = OfflineStateContent(
        innerPadding, onNavigateToHomePodcasts, state, actionHandler as (Any?) -> Any?, onNavigateToPlayer, sheetVisible, selection,
    )
    Box(Modifier.fillMaxSize()) {
        AnimatedContent(state.items.isEmpty(), Modifier.fillMaxSize(), label = "OfflinePodcastsContentAnimation") { isEmpty ->
            content(this, isEmpty, currentComposer, 0)
        }
        val sheetChapter = selected
        if (sheetChapter != null && sheetVisible.value) {
            ModalBottomSheet(onDismissRequest = { sheetVisible.value = false }, sheetState = sheetState) {
                // Kind 0 hands the sheet's events on unchanged and hides the sheet; its description
                // item opens the dialog below.
                val handler = remember(sheetState, scope, actionHandler) {
                    EventHandler(dialogVisible, actionHandler, sheetState, scope, sheetVisible, 0)
                }
                val info = ChapterItem(
                    sheetChapter.permalink, sheetChapter.podcastPermalink, sheetChapter.imageUrl, sheetChapter.title,
                    sheetChapter.description.orEmpty(), sheetChapter.publishDateDisplay.orEmpty(), sheetChapter.publishDate, sheetChapter.duration,
                )
                val progress = ChapterItemDynamicState(sheetChapter.isDownloaded, sheetChapter.playbackPosition, false, sheetChapter.downloadProgressData)
                @Suppress("UNCHECKED_CAST")
                NorreLorSheet(handler as (Any?) -> Any?, info, sheetChapter.podcastPermalink, progress, true).invoke(this)
            }
        }
    }
    val described = selected
    if (described != null && dialogVisible.value) {
        AlertDialog(
            onDismissRequest = { dialogVisible.value = false },
            confirmButton = { TextButton(onClick = { dialogVisible.value = false }) { Text(stringResource(R.string.common_action_close)) } },
            title = { Text(described.title) },
            text = { Text(described.description.orEmpty()) },
        )
    }
}

/** How to export favourites to a music service's playlist: the export title and its three steps, under a top bar with back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ExportScreen(onBackPressed: () -> Unit) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.export_title)) },
                navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        val dimens = LocalDimens.current
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = dimens.horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
        ) {
            val steps = listOf(R.string.export_info_step1, R.string.export_info_step2, R.string.export_info_step3)
            steps.forEachIndexed { index, step ->
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall)) {
                        Text("${index + 1}.", style = MaterialTheme.typography.titleMedium)
                        Text(stringResource(step), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
    }
}
