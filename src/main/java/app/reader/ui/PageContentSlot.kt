/*
 * Three composable function objects that each take a Composer and a changed bitmask, work out
 * dirty flags for their two parameters, skip when the runtime allows it and otherwise emit UI.
 * PageContentSlot remembers three callbacks and passes them with the page state into
 * AppComposables.NavigationRail. PageContentSlot2 opens a box layout node and places the caller's
 * content with padding that grows by the player bar height. It then adds the mini player overlay
 * and an optional corner ad before closing the node. PageContentSlot3 renders the chapter of a
 * ChaptersLoadedState at one list index as an animated section item.
 */
package app.reader.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.IntOffset
import app.ads.AdBanner
import app.ads.AdConfig
import app.compose.Alignments
import app.compose.BoxPolicies
import app.compose.KeyHashUpdater
import app.compose.NodeSetters
import app.compose.NodeUpdater
import app.dispatch3.EventMapper as ActionFactory
import app.display.MainState
import app.miniplayer.mediaId
import G.a
import app.navigation.Destination
import app.navigation.NavController
import app.navigation4.KnownTypeEntry
import app.navigation4.NavigationItem
import app.offline.ChapterAction
import app.offline3.ChaptersLoadedState
import app.offline3.OfflineChapterItem
import theme.ThemeLocals
import app.ui.AppUiHelpers
import app.ui.PaddingHelpers
import app.ui.compose.ComposeUtils
import runtime.materializeModifier
import ui.compose.a_2 as AppComposables

/**
 * Holds the page state, current destination and callbacks; ResponsiveLayout wraps an instance with
 * ComposableLambdas.remember and passes it to app.accounts.mainLayout as its first slot.
 */
class PageContentSlot(
    val pageModel: MainState,
    val destination: Destination?,
    val onSelect: (Any?) -> Unit,
    val navController: NavController,
    val onArtistClick: () -> Unit
) : (PaddingValues, Boolean, Composer, Int) -> Unit {
    override fun invoke(
        innerPadding: PaddingValues,
        isImmersive: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Bits 1 and 2 of changed carry the caller's knowledge about innerPadding; when both are
        // zero the composer compares the value itself and records 4 for changed or 2 for the same.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(innerPadding)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4 and 5 do the same for isImmersive, recording 32 when it changed and 16 when it
        // did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(isImmersive)) 32 else 16
        }
        // Skipping needs bit 0 clear and bits 2, 16 and 128 set: changed 128 with both arguments
        // unchanged gives 128 or 2 or 16 = 146, so the body is skipped if the composer allows it,
        // while a changed isImmersive gives 162 and runs the body.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val miniPlayerState = pageModel.miniPlayerState
            val route = destination?.route
            // Each replace group wraps one remember slot, so the three remembered callbacks keep
            // fixed positions in the slot table from pass to pass.
            composer.startReplaceGroup(522611041)
            val selectChanged = composer.changed(onSelect)
            var onPlayPause = composer.rememberedValue()
            // The ActionFactory is rebuilt only when onSelect differs from the last pass or the
            // slot is still empty on first composition; otherwise NavigationRail gets the same
            // stored instance again.
            if (selectChanged || onPlayPause === Composer.Empty) {
                onPlayPause = ActionFactory(6, onSelect)
                composer.updateRememberedValue(onPlayPause)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(522617520)
            // (dirty and 0x70) == 32 holds only when isImmersive was reported changed, so the
            // ImmersiveAction, which captures isImmersive, is rebuilt whenever that flag or the
            // controller instance changes.
            val commandChanged = ((dirty and 0x70) == 32) or composer.changedInstance(navController)
            var onCommand = composer.rememberedValue()
            if (commandChanged || onCommand === Composer.Empty) {
                onCommand = ImmersiveAction(0, navController, isImmersive)
                composer.updateRememberedValue(onCommand)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(522622232)
            // The forwarder captures both navController and onSelect, so a change in either one
            // replaces it.
            val seekChanged = composer.changedInstance(navController) or composer.changed(onSelect)
            var onSeek = composer.rememberedValue()
            if (seekChanged || onSeek === Composer.Empty) {
                onSeek = ActionForwarder(navController, onSelect, 1)
                composer.updateRememberedValue(onSeek)
            }
            composer.endReplaceGroup()
            AppComposables.NavigationRail(
                innerPadding,
                miniPlayerState,
                onPlayPause as (Any?) -> Unit,
                isImmersive,
                route,
                pageModel.isPremiumUser,
                0L,
                pageModel.isDemo,
                onCommand as ImmersiveAction,
                (onSeek as ActionForwarder).let { forward -> { item: NavigationItem -> forward(item.target) } },
                onArtistClick,
                null,
                composer,
                (dirty and 0xe) or ((dirty shl 6) and 0x1c00),
                0
            )
        }
    }
}

/**
 * Emits the page body as one box: the caller's content with adjusted padding, then the mini player
 * overlay and the corner ad as later children. ResponsiveLayout passes it to mainLayout as the
 * second slot.
 */
@OptIn(InternalComposeApi::class)
class PageContentSlot2(
    val pageModel: MainState,
    val destination: Destination?,
    val content: (PaddingValues, Composer, Int) -> Unit,
    val onSelect: (Any?) -> Unit,
    val navController: NavController
) : (PaddingValues, Boolean, Composer, Int) -> Unit {
    override fun invoke(
        insets: PaddingValues,
        isImmersive: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Same dirty bookkeeping as PageContentSlot: 4 or 2 for insets, 32 or 16 for isImmersive,
        // and a skip only when the 0x93 mask gives 146.
        var dirty = if ((changed and 6) == 0) {
            changed or if (composer.changed(insets)) 4 else 2
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(isImmersive)) 32 else 16
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fillModifier = androidx.compose.foundation.layout.c_2.c
            // Full-size box node holding the page content and its overlays
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.boxContent, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // The modifier is materialized against the current composition before the node opens,
            // so it is ready to be set on the node below.
            val materialized = composer.materializeModifier(fillModifier)
            // startReusableNode and endNode bracket the box. A node is created from the factory on
            // first insertion and reused on later passes, and every setter below then targets that
            // node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeSetters.nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(NodeSetters.setLocals, composer, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value, so an unchanged hash is not written again on each recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The player bar counts as shown only in immersive mode, with a non-empty media id and
            // a route for which c_2.K returns true; a null destination or route makes the
            // comparison with true fail, so it is hidden.
            val showPlayer = isImmersive &&
                !pageModel.miniPlayerState.mediaId.isNullOrEmpty() &&
                destination?.route?.let { com.bumptech.glide.c_2.K(it) } == true
            composer.startReplaceGroup(-400552311)
            // Leave room for the player bar below the content while it is shown
            val contentPadding = if (showPlayer) {
                // Only the bottom edge grows: with a 24.dp bottom inset and a 64.dp player bar the
                // bottom padding becomes 88.dp, while start, top and end are taken from insets,
                // through PaddingHelpers for the two sides.
                val bottom = insets.calculateBottomPadding() +
                    composer.consume(ThemeLocals.LocalDimensions).playerBarHeight
                composer.startReplaceGroup(-1686451076)
                composer.startReplaceGroup(-726909850)
                val start = PaddingHelpers.startPadding(insets, composer)
                composer.endReplaceGroup()
                val top = insets.calculateTopPadding()
                val end = PaddingHelpers.endPadding(insets, composer)
                val padding = PaddingValues(start = start, top = top, end = end, bottom = bottom)
                composer.endReplaceGroup()
                padding
            } else {
                insets
            }
            composer.endReplaceGroup()
            // The content gets the adjusted padding, so it is laid out clear of the player bar
            // whenever that bar is shown.
            content(contentPadding, composer, 48)
            val miniPlayerState = pageModel.miniPlayerState
            composer.startReplaceGroup(-400530921)
            // Rebuilt when the controller instance changes or isImmersive is reported changed,
            // since this ImmersiveAction captures both.
            val closeChanged = composer.changedInstance(navController) or ((dirty and 0x70) == 32)
            var onClose = composer.rememberedValue()
            if (closeChanged || onClose === Composer.Empty) {
                onClose = ImmersiveAction(1, navController, isImmersive)
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceGroup()
            // The overlay gets the raw insets rather than contentPadding, along with the
            // showPlayer decision made above, so the overlay and the content agree on whether the
            // bar is shown.
            miniPlayerOverlay(
                insets,
                showPlayer,
                miniPlayerState,
                onSelect,
                onClose as ImmersiveAction,
                composer,
                6 or ((dirty shl 3) and 0x70)
            )
            composer.startReplaceGroup(-400524896)
            // shownAd stays null unless a corner ad config exists, the route is non-null and c_2.M
            // returns true for it; a missing route gives null, which counts as not allowed.
            var shownAd: AdConfig? = null
            val cornerAdsConfig = pageModel.cornerAdsConfig
            if (cornerAdsConfig != null) {
                val route = destination?.route
                composer.startReplaceGroup(-1778036584)
                val adAllowed = if (route == null) null else com.bumptech.glide.c_2.M(route, composer)
                composer.endReplaceGroup()
                if (adAllowed == true) {
                    shownAd = cornerAdsConfig
                }
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-400519374)
            if (shownAd != null) {
                // The ad modifier starts from contentPadding, so the banner sits inside the area
                // left above the player bar. It then uses the theme's spacing and adSize values
                // and is aligned to Alignments.adCorner within the box.
                val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, contentPadding)
                val dimensions = ThemeLocals.LocalDimensions
                AdBanner.show(
                    shownAd,
                    boxScope.a(
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.a_2.n(
                                    paddedModifier,
                                    0.0f,
                                    0.0f,
                                    composer.consume(dimensions).spacing.value,
                                    composer.consume(dimensions).spacing.value,
                                    3
                                ),
                                composer.consume(dimensions).adSize.value
                            ),
                            1.7777778f
                        ),
                        Alignments.adCorner
                    ),
                    composer,
                    0
                )
            }
            composer.endReplaceGroup()
            // Closes the box node opened above; the content, overlay and ad emitted in between are
            // its children, in that order.
            composer.endNode()
        }
    }
}

/**
 * Renders one row of a lazy list of chapters; the list calls it with the item scope and the row
 * index.
 */
@OptIn(InternalComposeApi::class)
class PageContentSlot3(
    val pageModel: ChaptersLoadedState,
    val onSelect: (OfflineChapterItem) -> Unit,
    val content: () -> Unit,
    val selectionState: MutableState<*>,
    val visibilityState: MutableState<*>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Dirty flags here track the item scope (4 or 2) and the index (32 or 16), so a row whose
        // scope and index are both unchanged can be skipped under the same 146 test.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index goes straight into pageModel.chapters, so it must lie within the chapter
            // list that the lazy list was built from.
            val chapter = pageModel.chapters[index]
            // animateItem uses springs of stiffness 400 for fade in, fade out and placement, and
            // placement settles once it is within a 1 by 1 pixel offset.
            val animatedModifier = with(itemScope) {
                Modifier.animateItem(
                    fadeInSpec = spring(stiffness = 400.0f),
                    placementSpec = spring(stiffness = 400.0f, visibilityThreshold = IntOffset(1, 1)),
                    fadeOutSpec = spring(stiffness = 400.0f)
                )
            }
            // Adds the theme's horizontal padding on top of the item animation modifier.
            val itemModifier = androidx.compose.foundation.layout.a_2.m(
                animatedModifier,
                composer.consume(ThemeLocals.LocalDimensions).horizontalPadding.value,
                0.0f,
                2
            )
            val permalink = chapter.permalink
            composer.startReplaceGroup(-900868963)
            // The click handler captures onSelect, the chapter and content, so a change in any of
            // the three rebuilds it.
            val clickChanged = composer.changed(onSelect) or composer.changed(chapter) or composer.changed(content)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                onClick = ChapterAction(onSelect, chapter, content, 4)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-900862418)
            // This action captures the chapter and both MutableState objects but is keyed only on
            // the chapter, so the state objects from the first build are kept while the chapter
            // stays the same.
            val chapterChanged = composer.changed(chapter)
            var onAction = composer.rememberedValue()
            if (chapterChanged || onAction === Composer.Empty) {
                onAction = ChapterAction(chapter, selectionState, visibilityState, 5)
                composer.updateRememberedValue(onAction)
            }
            composer.endReplaceGroup()
            // Every shown field, including playback position and download progress, is read from
            // the chapter at this index on each pass that is not skipped.
            AppUiHelpers.sectionItem(
                itemModifier,
                permalink,
                chapter.title,
                chapter.imageUrl,
                chapter.description,
                chapter.publishDateDisplay,
                chapter.duration,
                chapter.playbackPosition,
                chapter.downloadProgressData,
                onClick as ChapterAction,
                onAction as ChapterAction,
                composer,
                0,
                0,
                0
            )
        }
    }
}
