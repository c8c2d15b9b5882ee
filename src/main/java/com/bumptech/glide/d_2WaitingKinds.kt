@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.bumptech.glide

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.util.lerp
import callbacks.Action0
import callbacks.Action1
import callbacks.Action2
import com.google.common.base.Preconditions
import chips.ContinentTab
import collectionsupport.CollectionSizing
import collectionsupport.MapSizing
import androidx.core.view.ViewCompat
import connectionui.ConnectionBanner
import connectivity.ConnectionStatus
import content.ContentBody
import content.EventForwarder
import datetime.TimeValue
import dialogs.ConfirmDialogs
import discovery.DiscoveryContent
import discovery.DiscoveryError
import discovery.DiscoveryLoading
import discovery.DiscoveryState
import discoveryeffects.ResumeEffect
import enums.EntryList
import app.chapter.ChapterDownloadState as DownloadStatus
import app.chapter.ChapterItem as EpisodeInfo
import app.chapter.ChapterItemDynamicState as EpisodeProgress
import app.proxy.ModalBottomSheetContent
import errors.MissingBranchException
import events.EventDispatch
import exportui.ExportInfoRestart
import exportui.ExportLambdas
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight as FontWeightValue
import geo.Continent
import grids.GridScrollState
import helpers.Shortcuts
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnPolicy
import layout.Gaps
import layout.InnerPadding
import layout.InsetsHolder
import layout.LayoutSupport
import layout.PaddingBox
import layout.RowPolicies
import layout.RowPolicy
import layout.RowWeights
import layout.SpacedArrangement
import lifecycle.LifecycleStates
import listcontent.ListItemsBuilder
import lists.ListLayouts
import logging.AppLog
import material.BottomSheetStatus
import material.PathShortcuts
import material.SheetStates
import material.TextLabel
import material.TextStyles
import material.body
import material.headline
import material.TypographyLocal
import measuring.MeasureRule
import node.NodeConstructor
import node.NodeOps
import node.NodeSetter
import nodehash.KeyHashWriter
import offline.OfflineEpisode
import offline.OfflinePodcastsState
import app.events.OfflineStateContent as OfflineListContent
import offlineui.SheetActionHandler
import paging.PagedItems
import paint.DragDropUtils
import paint.SolidBrush
import playback.PlaybackHolder
import playbackcontrol.ControllerBlock
import playbackcontrol.ControllerFlow
import podcastsstate.PodcastsScreenState
import podcastsui.PodcastsContent
import podcastsui.PodcastsRestart
import com.google.common.primitives.Ints
import qrcode.QrCodes
import resources.Strings
import restarts.RestartLambda
import runtime.*
import runtime.ComposerCore
import runtime.CompositionMarkers
import runtime.Effects
import runtime.EmptyMarker
import runtime.LocalKey
import runtime.LocalsSnapshot
import runtime.NodeSetters
import runtime.RestartScope
import runtime.StateCell
import androidx.savedstate.SavedStateRegistryOwner as StateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import app.category.ReplayComposable as ScreenRestarter
import screencontent.ScreenTitle
import screenrestart.RestartCall
import category.CategoryScreenState as PagedScreenState
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment as CutCorner
import com.google.android.material.shape.RoundedCornerTreatment as RoundedCorner
import com.google.android.material.shape.MaterialShapeDrawable as ShapedBackground
import shared.SharedUtils
import statelambdas.FlagSetter
import statelambdas.StateRestart
import statusviews.StatusViews
import suspendmarker.SuspendMarker
import suspension.SuspendStep
import textstyle.TextAppearance
import theme.Dimensions
import theme.ThemeLocals
import ui.Alignments
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.ModifierMaterializer
import ui.UiModifier
import ui.VerticalAlignment
import unitvalue.UnitInstance
import validation.Failures
import vectoricon.AnimatedContentState
import vectoricon.IconBuilder
import vectorpath.PathSteps

// d_2.kt's companion members D, c, g, h and j, moved out of that file unchanged. Left out of
// the build: see build/excluded.txt for the names they wait on.
object d_2WaitingKinds {
        @JvmStatic
        fun D(holder: PlaybackHolder, continuation: SuspendStep?): Any? {
            val controller: ControllerFlow = holder.controller
            var result: Any? = controller.launchWith(continuation, ControllerBlock(2, null), controller.context)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val done: Any? = UnitInstance.value
            // Any non-suspended result is replaced by the Unit value, so callers see either
            // suspension or completion and never the block's own result.
            if (result !== suspended) {
                result = done
            }
            return if (result === suspended) result else done
        }

        @JvmStatic
        fun c(changed: Int, composer: ComposerCore) {
            composer.startRestartGroup(272713669)
            // With no parameters, any nonzero changed (a forced recomposition) prevents the skip.
            if (changed == 0 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = EmptyModifier.instance
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val spacingLocal: LocalKey = ThemeLocals.spacing
                val rowModifier: UiModifier = androidx.compose.foundation.layout.a_2.m(
                    fillMaxSize, (composer.consume(spacingLocal) as Dimensions).horizontalPadding.value, 0.0f, 2
                )
                val verticalCenter: VerticalAlignment = Alignments.verticalCenter
                val rowPolicy: RowPolicy = RowPolicies.rowPolicy(Arrangements.start, verticalCenter, composer, 48)
                val rowKeyHash = composer.keyHash
                val rowLocals: LocalsSnapshot = composer.currentLocals()
                val materializedRow: UiModifier = ModifierMaterializer.materialize(composer, rowModifier)
                val create: NodeConstructor = NodeOps.create
                // A node is created only when the composer is inserting. Otherwise the existing
                // node is reused, and the setters below push only changed values.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
                NodeSetters.update(setMeasurePolicy, composer, rowPolicy)
                val setLocals: NodeSetter = NodeOps.setLocals
                NodeSetters.update(setLocals, composer, rowLocals)
                val setKeyHash: NodeSetter = NodeOps.setKeyHash
                // The key hash is written on insertion or when it differs from the remembered one,
                // so an unchanged hash causes no write.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashWriter.write(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier: NodeSetter = NodeOps.setModifier
                NodeSetters.update(setModifier, composer, materializedRow)
                // Weights 4 and 3 split the row's width between the text column and the QR block
                // in a 4:7 to 3:7 ratio.
                val columnModifier: UiModifier = RowWeights.weighted(modifier, 4.0f)
                val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(
                    Arrangements.spaced((composer.consume(spacingLocal) as Dimensions).spacingSmall.value),
                    Alignments.horizontalStart, composer, 0
                )
                val columnKeyHash = composer.keyHash
                val columnLocals: LocalsSnapshot = composer.currentLocals()
                val materializedColumn: UiModifier = ModifierMaterializer.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                NodeSetters.update(setMeasurePolicy, composer, columnPolicy)
                NodeSetters.update(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashWriter.write(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                NodeSetters.update(setModifier, composer, materializedColumn)
                val title = Strings.text(com.norrelor.android.core.settings.R.string.export_title, composer)
                val typographyLocal: LocalKey = TypographyLocal.key
                TextLabel.show(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as TextStyles).headline, composer, 0, 0, 65534
                )
                // The step numbers 1..3 are passed explicitly, so their order on screen follows
                // these calls and not the strings.
                c_2.e(null, 1, Strings.text(com.norrelor.android.core.settings.R.string.export_info_step1, composer), composer, 48, 1)
                c_2.e(null, 2, Strings.text(com.norrelor.android.core.settings.R.string.export_info_step2, composer), composer, 48, 1)
                c_2.e(null, 3, Strings.text(com.norrelor.android.core.settings.R.string.export_info_step3, composer), composer, 48, 1)
                // This closes the text column. The two closes at the end are for the QR row and
                // then the outer row; the order must match the order the nodes were opened.
                composer.endGroup(true)
                Gaps.spacer(
                    composer,
                    androidx.compose.foundation.layout.c_2.m(modifier, (composer.consume(spacingLocal) as Dimensions).spacingMedium.value)
                )
                val qrModifier: UiModifier = RowWeights.weighted(modifier, 3.0f)
                val qrRowPolicy: RowPolicy = RowPolicies.rowPolicy(
                    Arrangements.spaced((composer.consume(spacingLocal) as Dimensions).spacingSmall.value),
                    verticalCenter, composer, 48
                )
                val qrKeyHash = composer.keyHash
                val qrLocals: LocalsSnapshot = composer.currentLocals()
                val materializedQr: UiModifier = ModifierMaterializer.materialize(composer, qrModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                NodeSetters.update(setMeasurePolicy, composer, qrRowPolicy)
                NodeSetters.update(setLocals, composer, qrLocals)
                if (composer.inserting || composer.rememberedValue() != qrKeyHash) {
                    KeyHashWriter.write(qrKeyHash, composer, qrKeyHash, setKeyHash)
                }
                NodeSetters.update(setModifier, composer, materializedQr)
                QrCodes.qrImage(
                    androidx.compose.foundation.layout.c_2.j(modifier, (composer.consume(spacingLocal) as Dimensions).qrCodeSize.value),
                    "https://app.example/settings", null, 0L, 0.0f, composer, 48
                )
                val bodyStyle: TextAppearance = (composer.consume(typographyLocal) as TextStyles).body
                TextLabel.show(
                    Strings.text(com.norrelor.android.core.settings.R.string.common_message_scanQr, composer), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534
                )
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ExportInfoRestart(changed))
            }
        }

        @JvmStatic
        fun g(
            state: DiscoveryState,
            connectionStatus: ConnectionStatus,
            innerPadding: InnerPadding?,
            eventHandler: Action1,
            composer: ComposerCore,
            changed: Int
        ) {
            composer.startRestartGroup(-534434794)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(connectionStatus)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(innerPadding)) 256 else 128
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(eventHandler)) 2048 else 1024) else dirty
            // The same rule over four parameters: 1170 is 0x492.
            if ((flags and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val isError = state is DiscoveryError
                val empty: EmptyMarker = CompositionMarkers.empty
                val handlerFlag = true
                if (isError) {
                    composer.startReplaceGroup(-1841856936)
                    val error = state as DiscoveryError
                    val modifier: UiModifier = androidx.compose.foundation.layout.a_2.j(EmptyModifier.instance, innerPadding)
                        .then(androidx.compose.foundation.layout.c_2.c)
                    composer.startReplaceGroup(-1841850436)
                    // The retry lambda is rebuilt only when the eventHandler slot reads "changed"
                    // or nothing is remembered yet. Otherwise the instance from earlier
                    // compositions is reused.
                    val handlerChanged = if ((flags and 0x1c00) == 2048) 1 else 0
                    var remembered = composer.rememberedValue()
                    if (handlerChanged != 0 || remembered === empty) {
                        remembered = EventDispatch(6, eventHandler)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRetry = remembered as Action0
                    composer.endGroup(false)
                    StatusViews.errorView(error.error, modifier, null, onRetry, composer, 0, 4)
                    composer.endGroup(false)
                } else if (state is DiscoveryContent) {
                    composer.startReplaceGroup(-1841846745)
                    // Shifting by 3 drops the state slot. The connectionStatus bits land in slot
                    // 1, innerPadding in slot 4..6 and eventHandler in slot 7..9; the mask 0x3f0
                    // keeps only the last two. j's first slot is therefore 0, so j checks content
                    // itself.
                    j(state, innerPadding, eventHandler, composer, (flags shr 3) and 0x3f0)
                    composer.endGroup(false)
                } else {
                    // Error, content and loading are the only states handled. Any other state
                    // throws instead of rendering nothing.
                    if (state != DiscoveryLoading.instance) {
                        throw Shortcuts.unexpectedBranch(-1841858532, composer, false)
                    }
                    composer.startReplaceGroup(-1841841364)
                    StatusViews.loadingView(null, 0.0f, composer, 0, 3)
                    composer.endGroup(false)
                }
                composer.startReplaceGroup(-1841838676)
                val handlerBits = flags and 0x1c00
                val handlerChanged = if (handlerBits == 2048) 1 else 0
                var rememberedDismiss = composer.rememberedValue()
                if (handlerChanged != 0 || rememberedDismiss === empty) {
                    rememberedDismiss = EventDispatch(7, eventHandler)
                    composer.updateRememberedValue(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as Action0
                composer.endGroup(false)
                // Shifting by 3 moves connectionStatus's slot (bits 4..6) down to bits 1..3, the
                // first slot of ConnectionBanner.show; the mask 0xe drops everything else.
                ConnectionBanner.show(connectionStatus, onDismiss, composer, (flags shr 3) and 0xe)
                val activeState: StateCell = LifecycleStates.observeActive(
                    composer.consume(LocalLifecycleOwner) as androidx.lifecycle.G_2,
                    composer
                )
                val value = activeState.value as Boolean
                composer.startReplaceGroup(-1841833354)
                // handlerFlag is always true, so the last term is true exactly when the
                // eventHandler slot reads "changed". The effect is rebuilt when the active state
                // object, the state parameter (slot value 4) or the handler changes.
                val relaunch = composer.changed(activeState) or ((flags and 0xe) == 4) or (if (handlerBits != 2048) false else handlerFlag)
                var rememberedEffect = composer.rememberedValue()
                if (relaunch || rememberedEffect === empty) {
                    rememberedEffect = ResumeEffect(state, eventHandler, activeState, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Action2
                composer.endGroup(false)
                // value keys the launched effect, so flipping the lifecycle active flag restarts
                // it.
                Effects.launched(effect, composer, value)
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(RestartCall(state, connectionStatus, innerPadding, eventHandler, changed, 5))
            }
        }

        @JvmStatic
        fun h(
            state: OfflinePodcastsState,
            innerPadding: InnerPadding,
            actionHandler: Action1,
            onNavigateToPlayer: Action0,
            onNavigateToHomePodcasts: Action0,
            composer: ComposerCore,
            changed: Int
        ) {
            composer.startRestartGroup(118016673)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(innerPadding)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(actionHandler)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(onNavigateToPlayer)) 2048 else 1024
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onNavigateToHomePodcasts)) 16384 else 8192) else dirty
            // The same rule over five parameters.
            if ((flags and 0x2493) == 9362 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Remembered values are matched by position. The scope and the three state cells
                // below must keep their order on every composition, or a cell would receive
                // another cell's value.
                var rememberedScope = composer.rememberedValue()
                val empty: EmptyMarker = CompositionMarkers.empty
                if (rememberedScope === empty) {
                    rememberedScope = Effects.scopeFor(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScope
                // The sheet status is remembered with a fixed initial argument of true, so later
                // recompositions never reset it.
                val sheetStatus: BottomSheetStatus = SheetStates.remember(true, composer, 6, 2)
                composer.startReplaceGroup(-813202139)
                var rememberedSheetVisible = composer.rememberedValue()
                if (rememberedSheetVisible === empty) {
                    rememberedSheetVisible = androidx.compose.runtime.d_2.j(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(rememberedSheetVisible)
                }
                val sheetVisible = rememberedSheetVisible as StateCell
                var rememberedDialogVisible = Shortcuts.rememberedAfterGroup(-813199963, composer, false)
                if (rememberedDialogVisible === empty) {
                    rememberedDialogVisible = androidx.compose.runtime.d_2.j(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(rememberedDialogVisible)
                }
                val dialogVisible = rememberedDialogVisible as StateCell
                var rememberedSelection = Shortcuts.rememberedAfterGroup(-813198023, composer, false)
                if (rememberedSelection === empty) {
                    rememberedSelection = androidx.compose.runtime.d_2.j(null)
                    composer.updateRememberedValue(rememberedSelection)
                }
                val selectedEpisode = rememberedSelection as StateCell
                composer.endGroup(false)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val boxPolicy: MeasureRule = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val keyHash = composer.keyHash
                val locals: LocalsSnapshot = composer.currentLocals()
                val materialized: UiModifier = ModifierMaterializer.materialize(composer, fillMaxSize)
                val create: NodeConstructor = NodeOps.create
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                NodeSetters.update(NodeOps.setMeasurePolicy, composer, boxPolicy)
                NodeSetters.update(NodeOps.setLocals, composer, locals)
                val setKeyHash: NodeSetter = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashWriter.write(keyHash, composer, keyHash, setKeyHash)
                }
                NodeSetters.update(NodeOps.setModifier, composer, materialized)
                androidx.compose.animation.a_2.a(
                    state.items.isEmpty(), fillMaxSize, null, null, "OfflinePodcastsContentAnimation", null,
                    ComposableLambdas.remember(
                        354208426,
                        OfflineListContent(innerPadding, onNavigateToHomePodcasts, state, actionHandler, onNavigateToPlayer, sheetVisible, selectedEpisode),
                        composer
                    ),
                    composer, 1597488, 44
                )
                val selected = selectedEpisode.value as OfflineEpisode?
                composer.startReplaceGroup(-482525946)
                // The actions sheet exists only while an episode is selected. Its handler is
                // rebuilt when the sheet status, the scope or the actionHandler slot (value 256)
                // changes.
                if (selected != null) {
                    val title = selected.title
                    val imageUrl = selected.imageUrl
                    val audioUrl = selected.audioUrl
                    val podcastId = selected.podcastId
                    val episodeId = selected.episodeId
                    val podcastName = selected.podcastName
                    val publishedAt: TimeValue = selected.publishedAt
                    val duration = selected.duration
                    val info = EpisodeInfo(podcastId, episodeId, title, podcastName, imageUrl, audioUrl, publishedAt, duration)
                    val position = selected.position
                    val downloadStatus: DownloadStatus = selected.downloadStatus
                    val completed = selected.completed
                    val progress = EpisodeProgress(completed, position, false, downloadStatus)
                    val insetsHolder: InsetsHolder = LayoutSupport.currentInsets(composer)
                    composer.startReplaceGroup(-351123184)
                    val handlerChanged = (flags and 0x380) == 256
                    val recreate = composer.changed(sheetStatus) or handlerChanged or composer.changedInstance(scope)
                    var rememberedHandler = composer.rememberedValue()
                    if (recreate || rememberedHandler === empty) {
                        val handler = SheetActionHandler(dialogVisible, actionHandler, sheetStatus, scope, sheetVisible, 0)
                        composer.updateRememberedValue(handler)
                        rememberedHandler = handler
                    }
                    val onAction = rememberedHandler as Action1
                    composer.endGroup(false)
                    ModalBottomSheetContent(
                        true, info, selected.episodeId, progress, insetsHolder.insets, sheetStatus, sheetVisible, onAction, composer, 1572870
                    )
                }
                composer.endGroup(false)
                // This closes the Box node opened above. The confirmation dialog below therefore
                // sits outside the Box, in the enclosing group.
                composer.endGroup(true)
                // selectedEpisode is read again, so the dialog depends on the current selection
                // and not on the sheet branch above.
                val selectedForDialog = selectedEpisode.value as OfflineEpisode?
                if (selectedForDialog != null) {
                    composer.startReplaceGroup(-482485410)
                    var rememberedDismiss = composer.rememberedValue()
                    // dialogVisible never changes identity, so the dismiss lambda is created once
                    // and never rebuilt.
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = FlagSetter(dialogVisible, 7)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Action0
                    composer.endGroup(false)
                    val title = selectedForDialog.title
                    val imageUrl = selectedForDialog.imageUrl
                    ConfirmDialogs.confirm(title, selectedForDialog.podcastName, imageUrl, dialogVisible, onDismiss, composer, 27648)
                }
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(ScreenRestarter(
                    state, innerPadding, actionHandler, onNavigateToPlayer, onNavigateToHomePodcasts, changed, 1
                ))
            }
        }

        @JvmStatic
        fun j(
            content: DiscoveryContent?,
            innerPadding: InnerPadding?,
            eventHandler: Action1?,
            composer: ComposerCore,
            changed: Int
        ) {
            composer.startRestartGroup(1136870179)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(content)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val minimumCapacity = 16
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(innerPadding)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(eventHandler)) 256 else 128
            }
            // The same rule over three parameters: 146 is 0x92.
            if ((dirty and 0x93) == 146 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(867617817)
                var rememberedStates = composer.rememberedValue()
                val empty: EmptyMarker = CompositionMarkers.empty
                // One scroll state per continent is created only on the first composition, so each
                // tab keeps its scroll position across recompositions and content changes.
                if (rememberedStates === empty) {
                    val continents: EntryList = Continent.entries
                    // The capacity is never below 16, even for few continents.
                    val expected = MapSizing.capacityFor(CollectionSizing.sizeOr(continents, 10))
                    val capacity = if (expected >= 16) expected else minimumCapacity
                    val map = LinkedHashMap<Continent, GridScrollState>(capacity)
                    val iterator = continents.iterator()
                    while (iterator.hasNext()) {
                        val continent = iterator.next() as Continent
                        map[continent] = GridScrollState(0, 0)
                    }
                    // The EnumMap copy constructor throws IllegalArgumentException for an empty
                    // non-EnumMap source, so this needs Continent.continents to be non-empty.
                    rememberedStates = EnumMap<Continent, GridScrollState>(map)
                    composer.updateRememberedValue(rememberedStates)
                }
                val scrollStates = rememberedStates as EnumMap<*, *>
                composer.endGroup(false)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val spacingLocal: LocalKey = ThemeLocals.spacing
                val columnModifier: UiModifier = androidx.compose.foundation.layout.a_2.m(
                    fillMaxSize, (composer.consume(spacingLocal) as Dimensions).gridHorizontalPadding.value, 0.0f, 2
                )
                val horizontalCenter: HorizontalAlignment = Alignments.horizontalCenter
                val start: LayoutSupport = Arrangements.start
                val columnPolicy: ColumnPolicy = ColumnPolicies.columnPolicy(
                    Arrangements.spaced((composer.consume(spacingLocal) as Dimensions).spacingTiny.value), horizontalCenter, composer, 48
                )
                val keyHash = composer.keyHash
                val locals: LocalsSnapshot = composer.currentLocals()
                val materialized: UiModifier = ModifierMaterializer.materialize(composer, columnModifier)
                val create: NodeConstructor = NodeOps.create
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                NodeSetters.update(NodeOps.setMeasurePolicy, composer, columnPolicy)
                NodeSetters.update(NodeOps.setLocals, composer, locals)
                val setKeyHash: NodeSetter = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashWriter.write(keyHash, composer, keyHash, setKeyHash)
                }
                NodeSetters.update(NodeOps.setModifier, composer, materialized)
                composer.startReplaceGroup(-1102774570)
                val continents: EntryList = Continent.entries
                val size = CollectionSizing.sizeOr(continents, 10)
                val tabs = ArrayList<ContinentTab>(size)
                val iterator = continents.iterator()
                while (iterator.hasNext()) {
                    val continent = iterator.next() as Continent
                    composer.startReplaceGroup(-1237269548)
                    // Labels are keyed by ordinal 0..5. Any further continent throws
                    // MissingBranchException until a label is added here.
                    val labelRes: Int = when (continent.ordinal) {
                        0 -> com.norrelor.android.resources.R.string.common_continent_africa
                        1 -> com.norrelor.android.resources.R.string.common_continent_asia
                        2 -> com.norrelor.android.resources.R.string.common_continent_europe
                        3 -> com.norrelor.android.resources.R.string.common_continent_na
                        4 -> com.norrelor.android.resources.R.string.common_continent_sa
                        5 -> com.norrelor.android.resources.R.string.common_continent_oceania
                        else -> throw MissingBranchException()
                    }
                    val label = Strings.text(labelRes, composer)
                    val tab = ContinentTab(continent, label)
                    composer.endGroup(false)
                    tabs.add(tab)
                }
                composer.endGroup(false)
                // content must be non-null once the group is not skipped.
                val selectedIndex = content!!.continent.ordinal
                composer.startReplaceGroup(-1102769845)
                // The select lambda is rebuilt only when the eventHandler slot reads "changed"
                // (256).
                val handlerChanged = if ((dirty and 0x380) == 256) 1 else 0
                var rememberedSelect = composer.rememberedValue()
                if (handlerChanged != 0 || rememberedSelect === empty) {
                    rememberedSelect = EventForwarder(4, eventHandler)
                    composer.updateRememberedValue(rememberedSelect)
                }
                val onSelect = rememberedSelect as Action1
                composer.endGroup(false)
                e_2.a(null, selectedIndex, tabs, onSelect, composer, 0)
                val fillWidth: UiModifier = androidx.compose.foundation.layout.c_2.c(EmptyModifier.instance, 1.0f)
                // The weight must be positive; with the literal 1.0 this check never fails.
                if (!(1.0f > 0.0)) {
                    Failures.illegalArgument("invalid weight; must be greater than zero")
                }
                val weight = c_2.j(1.0f, Float.MAX_VALUE)
                val gridModifier: UiModifier = androidx.compose.foundation.layout.a_2.m(
                    fillWidth.then(LayoutWeightElement(weight, true)),
                    (composer.consume(ThemeLocals.spacing) as Dimensions).spacingMedium.value, 0.0f, 2
                )
                androidx.compose.animation.a_2.a(
                    content.gridVisible, gridModifier, null, null, "CountriesGridAnimation", null,
                    ComposableLambdas.remember(-320416740, ContentBody(scrollStates, content, innerPadding, eventHandler), composer),
                    composer, 1597440, 44
                )
                // This closes the column node opened above; everything from the tabs to the grid
                // is placed inside it.
                composer.endGroup(true)
            }
            val restartScope: RestartScope? = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(StateRestart(changed, 8, content, innerPadding, eventHandler))
            }
        }

}
