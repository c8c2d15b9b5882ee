// Parts of AppUiKt.kt, moved out unchanged (left out of the build): the names they call exist
// nowhere (StateRepository, ObserveStateJob, CoordinatesUtil, geometry.Bounds, PlayerScreen,
// PlayerViewHolder, PlayerViewRegistry, IdleValue, StateHolder, ItemCache, TreeUtils, ...).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.proxy

import animation.AnimateAsState
import app.settings.state.SettingsState
import buttons.ButtonContent
import buttons.ButtonRestartLambda
import buttons.TextSlotLambda
import cache.ItemCache
import callbacks.NoOpCallback
import catalog.CatalogItem
import colors.AppColors
import coordinates.CoordinatesUtil
import coordinates.LayoutCoordinates
import spacing.Spacing
import divider.DividerStyle
import dividerlambdas.SwitchRestartLambda
import focus.FocusManager
import focusstate.FocusedState
import foundation.InlineHelpers
import geometry.Bounds
import graphics.ColorFactory
import graphics.Colors
import graphics.SolidColor
import input.VisualTransformation
import input.VisualTransformations
import interaction.MutableInteractionSource
import keyboard.KeyboardActions
import keyboard.KeyboardOptions
import koincontext.GlobalContextHolder
import koincore.KoinInstance
import koincore.rootScope
import lambdas.ComposableLambdas
import layouts.Arrangement
import layouts.BoxPolicies
import layouts.BoxWithConstraintsLayout
import layouts.ColumnPolicies
import layouts.ColumnScopeImpl
import layouts.PaddingValues
import layouts.RowPolicies
import layouts.RowScopeImpl
import material.ColorScheme
import material.ColorSchemes
import material.IconPaths
import material.arcTo
import material.MaterialComponents
import material.Shapes
import material.ShapesLocal
import material.TextFieldColors
import material.TextFieldDefaults
import material.TextFields
import material.Texts
import material.Typography
import material.TypographyLocal
import node.ComposeUiNode
import platform.CompositionLocals
import player.PlayerScreen
import player.PlayerViewHolder
import playerview.PlayerViewFactory
import playerviews.PlayerViewRegistry
import pressstate.PressedState
import repository.ObserveStateJob
import repository.StateRepository
import restartlambdas.ModifierRestartLambda
import results.DataResult
import results.SuccessResult
import runtime.*
import runtime.Composer
import runtime.ComposerImpl
import runtime.SnapshotMutableState
import runtime.Updater
import selection.TextSelectionColors
import selection.TextSelectionColorsLocal
import shadows.Shadows
import state.IdleValue
import state.StateHolder
import strings.Strings
import textinput.FocusActionLambda
import textinput.TextFieldRestartLambda
import tree.TreeUtils
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import util.Helpers
import vector.ImageVector
import vector.ImageVectorBuilder

import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.util.Log
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout

import com.norrelor.android.resources.R

import java.io.BufferedReader
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The observer is launched on the repository's scope and runs on its own. The state flow is
 * returned without waiting for the job.
 */
fun startAndObserve(repository: StateRepository): MutableStateFlow<*> {
    val job = ObserveStateJob(repository, null)
    repository.scope.launch(block = job)
    return repository.store.state
}

/**
 * Maps the local bounds to window coordinates through their top-left and bottom-right corners
 * only.
 */
fun getTransformedBounds(coordinates: LayoutCoordinates): Bounds {
    val bounds = CoordinatesUtil.localBounds(coordinates)

    // offsets are packed as two float bit patterns in one long
    val topLeft = coordinates.localToWindow((bounds.left.toRawBits().toLong() shl 32) or (bounds.top.toRawBits().toLong() and 0xFFFFFFFFL))
    val bottomRight = coordinates.localToWindow((bounds.right.toRawBits().toLong() shl 32) or (bounds.bottom.toRawBits().toLong() and 0xFFFFFFFFL))

    return Bounds(
        Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
        Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
    )
}

/**
 * Hosts the full player view inside a box with a shadow, a black background and the theme's medium
 * shape.
 */
fun FullPlayerHost(modifier: Modifier, composer: ComposerImpl, changed: Int) {
    val screen = PlayerScreen.FullPlayer
    composer.startRestartGroup(1398307162)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    val dirty1 = if ((changed and 0x30) == 0) dirty or (if (composer.changed(screen)) 32 else 16) else dirty
    if ((dirty1 and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(860969189)
        // Koin must be started before this composes; otherwise an IllegalStateException is thrown.
        val application = GlobalContextHolder.application
            ?: throw IllegalStateException("KoinApplication has not been started")
        val koinScope = (application.koin as KoinInstance).rootScope
        composer.startReplaceableGroup(511388516)
        // Both keys are the constant null, so the registry is looked up once per call site and
        // then reused.
        val invalid = composer.changed(null) or composer.changed(null)
        var cachedRegistry = composer.rememberedValue()
        val empty = Composer.Empty
        if (invalid || cachedRegistry === empty) {
            cachedRegistry = koinScope.get(null, null, PlayerViewRegistry::class)
            composer.updateRememberedValue(cachedRegistry)
        }
        composer.end(false)
        composer.end(false)
        val registry = cachedRegistry as PlayerViewRegistry
        composer.startReplaceGroup(-205218191)
        var cachedHolder = composer.rememberedValue()
        // The holder is remembered without keys, so a holder later replaced in the registry is not
        // picked up here. The lookup throws if the registry has no view for FullPlayer.
        if (cachedHolder === empty) {
            cachedHolder = registry.views.get(screen)!! as PlayerViewHolder
            composer.updateRememberedValue(cachedHolder)
        }
        val holder = cachedHolder as PlayerViewHolder
        composer.end(false)
        val shapesLocal = ShapesLocal.LocalShapes
        val boxModifier = androidx.compose.foundation.a_2.b(
            Shadows.shadow(modifier, 8, (composer.consume(shapesLocal) as Shapes).medium), Colors.Black,
            (composer.consume(shapesLocal) as Shapes).medium
        )
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, boxModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
        Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Helpers.applyCompoundKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Updater.set(ComposeUiNode.SetModifier, composer, materialized)
        val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        // width and height are packed into the high and low halves of one long
        val aspectSize = holder.aspectSize
        // A width of 1920 in the high half and 1080 in the low half gives a ratio of about 1.78. A
        // height of 0 gives an infinite ratio.
        val ratioModifier = androidx.compose.foundation.layout.a_2.d(fillWidth,
            (aspectSize shr 32).toInt().toFloat() / (aspectSize and 0xffffffffL).toInt())
        composer.startReplaceGroup(-279239437)
        // The view factory is rebuilt only when the holder instance changes.
        val factoryChanged = composer.changedInstance(holder)
        var cachedFactory = composer.rememberedValue()
        if (factoryChanged || cachedFactory === empty) {
            cachedFactory = PlayerViewFactory(holder, 11)
            composer.updateRememberedValue(cachedFactory)
        }
        val viewFactory = cachedFactory as (Context) -> View
        composer.end(false)
        androidx.compose.ui.viewinterop.a_2.b(viewFactory, ratioModifier, null, composer, 0)
        composer.end(true)
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierRestartLambda(modifier, changed))
    }
}

/**
 * Writing through the snapshot state lets readers of mutableState see the idle value.
 */
fun resetState(holder: StateHolder) {
    val idle = IdleValue.INSTANCE
    (holder.mutableState as SnapshotMutableState).setValue(idle)
}

/**
 * Returns the cached item for id without calling content. On a miss it loads the item and then
 * stores every node of the loaded tree under its own id, so a later call for any child id is also
 * a hit. When an id repeats, the node stored last is kept.
 */
suspend fun getOrLoadCachedItem(
    cache: ItemCache,
    id: String,
    content: suspend () -> Any?
): DataResult {
    val cachedItem = cache.items.get(id) as CatalogItem?
    if (cachedItem != null) {
        return SuccessResult(cachedItem)
    }
    val result = content() as DataResult

    // Results without data are returned without caching, so the next call for the same id loads
    // again.
    val loaded = result.getData() as CatalogItem?
    if (loaded != null) {
        val all = TreeUtils.flatten(loaded)
        for (item in all as Iterable<CatalogItem>) {
            cache.items.put(item.id, item)
        }
    }
    return result
}
