/*
 * Runs a controller block for a playback holder in continuation-passing form and narrows the
 * outcome to one of two values. D reads the holder's controller once. It passes launchWith the
 * caller's step, a ControllerBlock built from 2 and null, and that controller's own context. It
 * then compares the result by identity with the suspension marker: a suspension returns the
 * marker, and anything else becomes UnitInstance.value. The file-level opt-in lets the file use
 * Compose runtime members marked internal without an opt-in at each use.
 */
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
import app.main.DispatchingLambda as StateRestart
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

// d_2.kt's companion member D, moved out of that file unchanged. Left out of
// the build: see build/excluded.txt for the names they wait on.
object d_2WaitingKinds {
        /**
         * Takes a nullable SuspendStep and passes it on unchanged, so null also reaches
         * launchWith. The return type is Any? because the result is either the marker object or
         * the Unit value.
         */
        @JvmStatic
        fun D(holder: PlaybackHolder, continuation: SuspendStep?): Any? {
            val controller: ControllerFlow = holder.controller
            // The context argument is read from the same controller instance the block is launched
            // on, not supplied by the caller.
            var result: Any? = controller.launchWith(continuation, ControllerBlock(2, null), controller.context)
            // Compared by reference below, so this must be the marker object itself; any other
            // object, even an equal-looking one, counts as completion.
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            // The one value callers receive on completion, whatever launchWith itself returned.
            val done: Any? = UnitInstance.value
            // Any non-suspended result is replaced by the Unit value, so callers see either
            // suspension or completion and never the block's own result.
            if (result !== suspended) {
                result = done
            }
            // After the replacement, result holds either the marker or done, so both branches
            // return result's own value. For example, a block that returns 42 yields done, while a
            // suspension yields the marker.
            return if (result === suspended) result else done
        }
}
