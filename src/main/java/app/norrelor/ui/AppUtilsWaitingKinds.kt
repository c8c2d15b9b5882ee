/*
 * Holds one slot, sharedInstance, on the companion of an abstract AppUtils class that has no other
 * members. Nothing in the class sets it: it starts null and changes only when a caller assigns it,
 * so every reader must handle null. Because the field sits on the companion with @JvmField, it
 * compiles to a static field of AppUtils itself, read and written from Java as
 * AppUtils.sharedInstance. The file-level opt-in lets the file use Compose APIs marked
 * InternalComposeApi without annotating each declaration.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.norrelor.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import java.util.Collections
import java.util.Locale
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import com.norrelor.android.core.ui.R
import animation.ColorAnimations
import bits.BitReader
import blocks.ComposableBlock
import app.chapter.ChapterDownloadState
import content.CategoryContent
import datasource.ResponseCodeException
import datasource.Source
import datasource.Spec
import datasource.SpecInputStream
import datasource.StatsSource
import dimens.SectionDimens
import drm.DrmCallbackException
import graphics.ColorFactory
import graphics.ColorValue
import graphics.SolidFill
import helpers.ComposeOutlines
import icons.IconCache
import image.Images
import interaction.InteractionCollector
import interaction.InteractionSource
import app.player.ui.ComposeLambdas
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.RowScopeInstance
import layout.Rows
import layout.Spacers
import layout.Weights
import lazy.LazyLists
import loading.LoadingDefaults
import material.ColorLocals
import material.Colors
import material.accent
import material.content
import material.label
import material.overline
import material.title
import material.ContentColorLocal
import material.Icons
import material.Ripples
import material.Texts
import material.TypeLocals
import material.TypeScale
import node.NodeSetters
import app.offline4.DownloadProgress
import app.offline4.OfflineChapter
import outline.Outlined
import placeholder.Placeholders
import precondition.Requirements
import progress.Indicators
import res.StringLookup
import runtime.*
import runtime.ComposeCalls
import runtime.Composer
import runtime.ComposerMarkers
import runtime.Effects
import runtime.MutableValueState
import runtime.ValueState
import semantics.SemanticRole
import streams.Streams
import text.TextStyling
import theme.Spacing
import theme.ThemeLocals as SpacingLocal
import ui.Alignment
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import unit.UnitRequirements
import util.Checks
import util.MediaUtil
import vector.VectorBuilder
import vector.VectorIcon

/** AppUtils' members that wait on names that exist nowhere, moved out of AppUtils.kt unchanged (left out of the build). */
abstract class AppUtils {
    /**
     * Companion members are reached through the class name, so using the slot needs no AppUtils
     * instance, which an abstract class cannot supply by itself.
     */
    companion object {
        @JvmField
        var sharedInstance: AppUtilsInstance? = null
    }
}
