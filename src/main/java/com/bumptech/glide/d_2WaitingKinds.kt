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
import discovery.DiscoveryContent
import discovery.DiscoveryError
import discovery.DiscoveryLoading
import discovery.DiscoveryState
import discoveryeffects.ResumeEffect
import enums.EntryList
import app.chapter.ChapterDownloadState as DownloadStatus
import app.chapter.ChapterItem as EpisodeInfo
import app.chapter.ChapterItemDynamicState as EpisodeProgress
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
import app.events.OfflineStateContent as OfflineListContent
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
import screencontent.ScreenTitle
import screenrestart.RestartCall
import category.CategoryScreenState as PagedScreenState
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment as CutCorner
import com.google.android.material.shape.RoundedCornerTreatment as RoundedCorner
import com.google.android.material.shape.MaterialShapeDrawable as ShapedBackground
import shared.SharedUtils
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

// d_2.kt's companion members D and c, moved out of that file unchanged. Left out of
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
}
