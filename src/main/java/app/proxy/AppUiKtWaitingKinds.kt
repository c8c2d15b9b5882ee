// Parts of AppUiKt.kt, moved out unchanged (left out of the build): the names they call exist
// nowhere (StateRepository, ObserveStateJob, IdleValue, StateHolder, TreeUtils, ...).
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
import spacing.Spacing
import divider.DividerStyle
import dividerlambdas.SwitchRestartLambda
import focus.FocusManager
import focusstate.FocusedState
import foundation.InlineHelpers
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
 * Launches an ObserveStateJob over the repository in the repository's own scope and returns the
 * store's state flow at once. The launch does not wait for the job, so the returned flow may still
 * hold its earlier value when the caller first reads it. Callers read updates from the flow while
 * the job runs alongside them.
 */
fun startAndObserve(repository: StateRepository): MutableStateFlow<*> {
    val job = ObserveStateJob(repository, null)
    repository.scope.launch(block = job)
    return repository.store.state
}

/**
 * Sets the holder back to IdleValue.INSTANCE by writing straight into its snapshot state. The cast
 * requires mutableState to be a SnapshotMutableState; any other type throws.
 */
fun resetState(holder: StateHolder) {
    val idle = IdleValue.INSTANCE
    (holder.mutableState as SnapshotMutableState).setValue(idle)
}

/**
 * On a hit for id, returns the cached CatalogItem wrapped in a SuccessResult without calling
 * content. On a miss, runs content and returns its result unchanged, whatever it held.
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
    // content must return a DataResult; any other value throws ClassCastException here, before the
    // cache is touched.
    val result = content() as DataResult

    // When the result carries an item, every item TreeUtils.flatten yields for it is stored under
    // its own id. Later lookups for any of those ids then hit the cache without loading. A result
    // with no data leaves the cache exactly as it was. An id already present is overwritten by the
    // newly loaded item.
    val loaded = result.getData() as CatalogItem?
    if (loaded != null) {
        val all = TreeUtils.flatten(loaded)
        for (item in all as Iterable<CatalogItem>) {
            cache.items.put(item.id, item)
        }
    }
    return result
}
