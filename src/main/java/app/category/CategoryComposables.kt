/*
 * Holds the bodies of several composable content lambdas in one class. Each instance captures two
 * values, and mode chooses how those values and the four invoke arguments are read. Mode 0 builds
 * the category screen for a navigation entry: it resolves a CategoryViewModel through Koin and
 * wires its state, paging events and callbacks into the screen. Modes 1, 3, 4 and 5 draw one item
 * of a list, grid or row by index, mode 2 draws a header around an Android View, and mode 6 lays
 * out a lazy column. Every other mode shows a detail page or its error. Callbacks are kept between
 * calls and are rebuilt only when their inputs report a change. The captured first and second
 * values are cast per mode, so a pair built for another mode fails with ClassCastException.
 */
package app.category

import A.A_2
import G.l0_2
import G.v_2
import I3.B_2
import I3.k_2
import V.N_2
import V.P_2
import Z.*
import Z.l_2
import Z.o_2
import android.view.View
import org.koin.core.parameter.ParametersHolder
import browse.BrowseState
import builders.ListItemsBuilder
import callbacks.BoundCallback
import ui.compose.a_2 as ArtworkTiles
import catalog.CatalogItem
import catalog.imageUrl
import catalog.RatioItem
import category.CategoryViewModel
import clicks.ItemClickAction
import compose.LayoutKit
import app.norrelor.ui.ErrorViews as AppUtils
import app.norrelor.ui.CategoryRows
import app.content2.ContentState
import destinations.CategoryDestination
import detail.DetailState
import detail.ErrorState
import groups.GridEntry
import groups.Group
import lists.ListContent
import modifiers.ModifierConfig
import parameters.ParameterProvider
import s0.E_2
import screens.GridCells
import spacing.Spacing
import theme.Dimensions
import theme.LocalDimens as LocalDimensions
import theme.LocalWindowSizeClass
import app.ui.CategoryLayouts as UiHelpers
import y.w_2
import Mh.b
import Uh.b
import V.a
import V.f
import V.j
import V.n
import G.a
import G.c
import y.a
import L3.a
import L3.c
import I3.a
import Y.a
import l0.e

/** Shared composable content lambda; [mode] picks which of the bodies below is composed. */
@Suppress("UNCHECKED_CAST")
class CategoryComposables(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * The meaning of p2 depends on the mode: it is a back stack entry in mode 0, an index in modes
     * 1, 3, 4 and 5, and padding in mode 6 and the fallback. p1 is read only by mode 6 and the
     * fallback, as a box scope, and mode 2 reads neither.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val companion = l0.m.a
        // empty is the marker compared against what composer.I() returns. A match means nothing is
        // stored yet, so the value is built and handed to composer.h0; otherwise the value read
        // back is reused.
        val empty = l_2.a
        when (mode) {
            0 -> {
                val entry = p2 as k_2
                val composer = p3 as o_2
                composer.W(-359352813)
                var rememberedPermalink = composer.I()
                val destination = second as CategoryDestination
                var extras: i2.c_2? = null
                // The permalink is read from the entry's arguments only when no stored value
                // exists. A missing bundle or a missing key throws IllegalStateException rather
                // than composing with null.
                if (rememberedPermalink === empty) {
                    // Turn the '`' placeholders of the route argument back into '/'.
                    rememberedPermalink = entry.a()?.getString("permalink")?.replace('`', '/')
                        ?: throw IllegalStateException("Required value was null.")
                    composer.h0(rememberedPermalink)
                }
                val permalink = rememberedPermalink as String
                // A_2.g is called with the composer and a key, and its result is compared to the
                // same empty marker, so the category name follows the same read-once pattern as
                // the permalink.
                var rememberedName = A_2.g(-359349386, composer, false)
                if (rememberedName === empty) {
                    rememberedName = entry.a()?.getString("categoryName")
                        ?: throw IllegalStateException("Required value was null.")
                    composer.h0(rememberedName)
                }
                val categoryName = rememberedName as String
                var rememberedParameters = A_2.g(-359344260, composer, false)
                if (rememberedParameters === empty) {
                    // The parameters lambda captures this entry's permalink and category name and
                    // is handed to the view model lookup below.
                    rememberedParameters = ParameterProvider(2, permalink, categoryName)
                    composer.h0(rememberedParameters)
                }
                val parameters = rememberedParameters as () -> ParametersHolder
                composer.p(false)
                composer.X(-101221098)
                // A missing view model store owner or an unstarted Koin application is a hard
                // error: each throws IllegalStateException before any view model is resolved.
                val owner = j2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = M7.a_2.j(owner, composer)
                val koinApplication = Mh.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = (koinApplication.b as Uh.a_2).b
                composer.X(-1072256281)
                // When the owner is itself a back stack entry with an argument bundle, extras are
                // built from that bundle. Otherwise the defaultExtras from M7.a_2.j are used.
                val backStackEntry = owner as? k_2
                if (backStackEntry != null) {
                    val bundle = backStackEntry.a()
                    if (bundle != null) {
                        extras = C0.c_2.R(bundle, owner)
                    }
                }
                val viewModelStore = owner.viewModelStore
                // The view model is looked up by class in the owner's store with the Koin scope
                // and parameters above. The cast fails if anything other than a CategoryViewModel
                // comes back.
                val viewModel = a.a_2.E(
                    CategoryViewModel::class,
                    viewModelStore,
                    null,
                    extras ?: defaultExtras,
                    null,
                    scope,
                    parameters
                ) as CategoryViewModel
                composer.p(false)
                composer.p(false)
                // uiState wraps viewModel.uiState and pagingItems wraps viewModel.events. value is
                // the snapshot passed to the screen for this composition.
                val uiState = androidx.compose.runtime.d_2.b(viewModel.uiState, composer, 0)
                val pagingItems = L3.h_2.a(viewModel.events, composer)
                val value = uiState.value
                composer.W(-359334501)
                // onEvent is a bound reference to viewModel.onEvent. It is rebuilt only when
                // composer.h reports a different view model, so the screen gets the same function
                // object across recompositions.
                val viewModelChanged = composer.h(viewModel)
                var rememberedOnEvent = composer.I()
                if (viewModelChanged || rememberedOnEvent === empty) {
                    rememberedOnEvent = viewModel::onEvent
                    composer.h0(rememberedOnEvent)
                }
                val onEvent = rememberedOnEvent as (Any?) -> Any?
                composer.p(false)
                composer.W(-359332555)
                val navController = first as B_2
                val navControllerChanged = composer.h(navController)
                var rememberedCategoryClick = composer.I()
                if (navControllerChanged || rememberedCategoryClick === empty) {
                    // In mode 0, CategoryClickHandler chooses between category, podcast and
                    // offline navigation by the permalink's media kind.
                    rememberedCategoryClick = CategoryClickHandler(navController, 0)
                    composer.h0(rememberedCategoryClick)
                }
                val onCategoryClick = rememberedCategoryClick as (String, String) -> Unit
                // Either navController or destination changing rebuilds onOpen. The constructor
                // used here runs in mode 0 and keeps navController, permalink and categoryName.
                val changed = w_2.h(composer, false, -359315056, navController) or composer.h(destination)
                var rememberedOpen = composer.I()
                if (changed || rememberedOpen === empty) {
                    rememberedOpen = CategoryEffectAction(navController, destination, permalink, categoryName)
                    composer.h0(rememberedOpen)
                }
                val onOpen = rememberedOpen as () -> Unit
                composer.p(false)
                // The screen receives the state snapshot, the paging items, onEvent, the category
                // click handler and onOpen. onOpen navigates to the URL built from permalink and
                // categoryName.
                com.bumptech.glide.CategoryScreen.a(value, pagingItems, onEvent, onCategoryClick, onOpen, composer, 72)
            }
            1 -> {
                // Mode 1 draws one tile of the paged items held in first; second is the click
                // callback.
                val index = (p2 as Number).toInt()
                val composer = p3 as o_2
                val changedFlags = (p4 as Number).toInt()
                // If bits 0x30 of changedFlags are clear, composer.d(index) adds 32 or 16. The
                // body is skipped only when the masked flags equal 144 and composer.x() is true.
                // For example, changedFlags 0x80 with d(index) false gives 0x90, which is 144,
                // while changedFlags 0 gives 16 and the body runs.
                if (((if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.d(index)) 32 else 16) else changedFlags) and 0x91) == 144
                    && composer.x()
                ) {
                    composer.Q()
                } else {
                    // The item at index may be null. Then imageUrl and name are null, and the tile
                    // is not a RatioItem, so it gets cardSize and an aspect ratio of 1.0.
                    val item = (first as L3.c_2<*>).a(index) as CatalogItem?
                    val imageUrl = item?.imageUrl
                    val name = item?.name
                    val isRatioItem = item is RatioItem
                    val itemModifier = if (isRatioItem) {
                        composer.W(2141794573)
                        val modifier = androidx.compose.foundation.layout.c_2.m(
                            companion,
                            h1.h_2.b((composer.j(LocalDimensions) as Dimensions).wideCardSize)
                        )
                        composer.p(false)
                        modifier
                    } else {
                        composer.W(2141797828)
                        val modifier = androidx.compose.foundation.layout.c_2.m(
                            companion,
                            (composer.j(LocalDimensions) as Dimensions).cardSize.value
                        )
                        composer.p(false)
                        modifier
                    }
                    composer.W(2141801813)
                    // RatioItem tiles take h1.h_2.b over h1.h_2.a of wideCardSize, the same value
                    // their modifier is sized from; all other items use 1.0.
                    val aspectRatio = if (isRatioItem) {
                        val local = LocalDimensions
                        h1.h_2.b((composer.j(local) as Dimensions).wideCardSize) /
                            h1.h_2.a((composer.j(local) as Dimensions).wideCardSize)
                    } else {
                        1.0f
                    }
                    composer.p(false)
                    composer.W(2141809664)
                    // The click action captures the item and the callback and is rebuilt when
                    // either reports a change, so a tile whose item changes gets a handler for the
                    // new item.
                    val itemChanged = composer.h(item)
                    val onItemClick = second as (Any?) -> Unit
                    val changed = itemChanged or composer.f(onItemClick)
                    var rememberedClick = composer.I()
                    if (changed || rememberedClick === empty) {
                        rememberedClick = ItemClickAction(item, onItemClick)
                        composer.h0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.p(false)
                    ArtworkTiles.ArtworkTile(itemModifier, imageUrl, name, aspectRatio, 0, null, onClick, composer, 0, 48)
                }
            }
            2 -> {
                // Mode 2 wraps the View held in first as a header. It reads no index, so its skip
                // test only checks flags masked with 0x81 against 128.
                val composer = p3 as o_2
                val changedFlags = (p4 as Number).toInt()
                if ((changedFlags and 0x81) == 128 && composer.x()) {
                    composer.Q()
                } else {
                    // The background uses the n field of the value read from P_2.a together with
                    // E_2.a. The padding from the Dimensions in second is applied after it, so the
                    // background also covers the padded area.
                    val background = androidx.compose.foundation.a_2.b(
                        companion,
                        (composer.j(P_2.a) as N_2).n,
                        E_2.a
                    )
                    val dimensions = second as Dimensions
                    val padded = androidx.compose.foundation.layout.a_2.l(
                        background,
                        dimensions.horizontalPadding.value,
                        dimensions.verticalPadding.value
                    )
                    UiHelpers.headerView(first as View, padded, composer, 0)
                }
            }
            3 -> {
                // Mode 3 draws a grid entry taken from the ContentState in first. An item at index
                // that is not a GridEntry throws ClassCastException.
                val index = (p2 as Number).toInt()
                val composer = p3 as o_2
                var changedFlags = (p4 as Number).toInt()
                if ((changedFlags and 0x30) == 0) {
                    changedFlags = changedFlags or (if (composer.d(index)) 32 else 16)
                }
                if ((changedFlags and 0x91) == 144 && composer.x()) {
                    composer.Q()
                } else {
                    val gridEntry = (first as ContentState).items[index] as GridEntry
                    composer.W(-577437432)
                    val onEntryClick = second as (Any?) -> Unit
                    val changed = composer.f(onEntryClick) or composer.h(gridEntry)
                    var rememberedClick = composer.I()
                    if (changed || rememberedClick === empty) {
                        // The callback and the entry are wrapped together and rebuilt when either
                        // changes, so each cell's handler refers to its current entry.
                        rememberedClick = BoundCallback(17, onEntryClick, gridEntry)
                        composer.h0(rememberedClick)
                    }
                    val onClick = rememberedClick as (Any?) -> Unit
                    composer.p(false)
                    // Shifting changedFlags left by 3 and masking with 0x380 moves the index's
                    // change bits to the slot of gridEntry's third argument: 0x10 becomes 0x80 and
                    // 0x20 becomes 0x100.
                    GridCells.gridEntry(null, gridEntry, index, onClick, composer, (changedFlags shl 3) and 0x380)
                }
            }
            4 -> {
                // Mode 4 draws one item of the Group in first, with the same skip test, sizing and
                // aspect ratio as mode 1. Here the item is cast non-null, so a null or
                // non-CatalogItem entry throws.
                val index = (p2 as Number).toInt()
                val composer = p3 as o_2
                val changedFlags = (p4 as Number).toInt()
                if (((if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.d(index)) 32 else 16) else changedFlags) and 0x91) == 144
                    && composer.x()
                ) {
                    composer.Q()
                } else {
                    val group = first as Group
                    val item = group.items[index] as CatalogItem
                    val imageUrl = (group.items[index] as CatalogItem).imageUrl
                    val name = item.name
                    val isRatioItem = item is RatioItem
                    val itemModifier = if (isRatioItem) {
                        composer.W(-265036257)
                        val modifier = androidx.compose.foundation.layout.c_2.m(
                            companion,
                            h1.h_2.b((composer.j(LocalDimensions) as Dimensions).wideCardSize)
                        )
                        composer.p(false)
                        modifier
                    } else {
                        composer.W(-265033130)
                        val modifier = androidx.compose.foundation.layout.c_2.m(
                            companion,
                            (composer.j(LocalDimensions) as Dimensions).cardSize.value
                        )
                        composer.p(false)
                        modifier
                    }
                    composer.W(-265029413)
                    val aspectRatio = if (isRatioItem) {
                        val local = LocalDimensions
                        h1.h_2.b((composer.j(local) as Dimensions).wideCardSize) /
                            h1.h_2.a((composer.j(local) as Dimensions).wideCardSize)
                    } else {
                        1.0f
                    }
                    composer.p(false)
                    composer.W(-265022144)
                    val onItemClick = second as (Any?) -> Unit
                    val changed = composer.f(onItemClick) or composer.h(item)
                    var rememberedClick = composer.I()
                    if (changed || rememberedClick === empty) {
                        rememberedClick = ItemClickAction(onItemClick, item)
                        composer.h0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.p(false)
                    ArtworkTiles.ArtworkTile(itemModifier, imageUrl, name, aspectRatio, 0, null, onClick, composer, 0, 48)
                }
            }
            5 -> {
                // Mode 5 draws a category row for BrowseState.groups[index]. The two-argument
                // callback and the group are wrapped in a BoundCallback, which the row receives as
                // a one-argument handler.
                val index = (p2 as Number).toInt()
                val composer = p3 as o_2
                val changedFlags = (p4 as Number).toInt()
                if (((if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.d(index)) 32 else 16) else changedFlags) and 0x91) == 144
                    && composer.x()
                ) {
                    composer.Q()
                } else {
                    val group = (first as BrowseState).groups[index] as Group
                    composer.W(-1506022342)
                    val onGroupClick = second as (Any?, Any?) -> Unit
                    val changed = composer.f(onGroupClick) or composer.h(group)
                    var rememberedClick = composer.I()
                    if (changed || rememberedClick === empty) {
                        rememberedClick = BoundCallback(28, onGroupClick, group)
                        composer.h0(rememberedClick)
                    }
                    val onClick = rememberedClick as (Any?) -> Unit
                    composer.p(false)
                    CategoryRows.categoryRow(group, 0.0f, onClick, composer, 0)
                }
            }
            6 -> {
                // Mode 6 lays out the ListContent held in first as a lazy column inside the box
                // scope from p1, using the padding from p2.
                val boxScope = p1 as v_2
                val padding = p2 as l0_2
                val composer = p3 as o_2
                val changedFlags = (p4 as Number).toInt()
                val flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.f(boxScope)) 4 else 2)
                } else {
                    changedFlags
                }
                // The change bits for boxScope sit in 0x06 and those for padding in 0x30; when
                // unset, they are filled from composer.f with 4 or 2 and 32 or 16. The body is
                // skipped only for the masked value 146 (0x92), meaning both are reported
                // unchanged, bit 0x80 is set and bit 0x01 is clear.
                if (((if ((changedFlags and 0x30) == 0) flags or (if (composer.f(padding)) 32 else 16) else flags) and 0x93) == 146
                    && composer.x()
                ) {
                    composer.Q()
                } else {
                    // The list is aligned in the box with l0.c_2.e and takes padding.c() as the
                    // second of its four offsets. padding.a() goes into the content padding
                    // instead.
                    val listModifier = G.c_2.j(
                        androidx.compose.foundation.layout.a_2.n(
                            boxScope.a(l0.a_2.b(companion, ModifierConfig(true, 1)), l0.c_2.e),
                            0.0f, padding.c(), 0.0f, 0.0f, 13
                        )
                    )
                    val arrangement = G.k_2.g(Spacing.itemSpacing.value)
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, padding.a(), 7)
                    composer.W(325470247)
                    val listContent = first as ListContent
                    val contentChanged = composer.h(listContent)
                    val onItemClick = second as (Any?) -> Unit
                    val changed = contentChanged or composer.f(onItemClick)
                    var rememberedContent = composer.I()
                    if (changed || rememberedContent === empty) {
                        // The item builder is rebuilt when either the list content or the click
                        // callback changes.
                        rememberedContent = ListItemsBuilder(listContent, onItemClick, 1)
                        composer.h0(rememberedContent)
                    }
                    val content = rememberedContent as (Any?) -> Unit
                    composer.p(false)
                    LayoutKit.lazyColumn(
                        listModifier, null, contentPadding, false, arrangement,
                        null, null, false, null, content, composer, 0, 490
                    )
                }
            }
            else -> {
                // Every mode not handled above shows the DetailState in first. An ErrorState gets
                // an error view inside the padding; any other state picks a wide or compact layout
                // by window size class.
                val boxScope = p1 as v_2
                val padding = p2 as l0_2
                val composer = p3 as o_2
                val changedFlags = (p4 as Number).toInt()
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.f(boxScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (composer.f(padding)) 32 else 16)
                }
                if ((flags and 0x93) == 146 && composer.x()) {
                    composer.Q()
                } else {
                    val detailState = first as DetailState
                    if (detailState is ErrorState) {
                        composer.W(-1745467198)
                        AppUtils.errorView(
                            detailState.error,
                            androidx.compose.foundation.layout.a_2.j(companion, padding)
                                .e(androidx.compose.foundation.layout.c_2.c),
                            null, null, composer, 0, 12
                        )
                        composer.p(false)
                    } else {
                        composer.W(1725318570)
                        // Size class 2 picks the wide layout.
                        if (Y.c_2.a((composer.j(LocalWindowSizeClass) as Y.b_2).a, 2)) {
                            composer.W(-1745456302)
                            // Masking flags with 0x7e passes on only the boxScope and padding
                            // bits, so flags 0x92 becomes 0x12.
                            UiHelpers.wideLayout(boxScope, padding, first as DetailState, second as () -> Unit, composer, flags and 0x7e)
                            composer.p(false)
                        } else {
                            composer.W(-1745449695)
                            UiHelpers.compactLayout(boxScope, padding, first as DetailState, second as () -> Unit, composer, flags and 0x7e)
                            composer.p(false)
                        }
                        composer.p(false)
                    }
                }
            }
        }
    }
}
