// AppUiKt.kt's TextInputField, moved out unchanged (left out of the build): it copies material3's
// internal text field colours (ColorScheme.defaultTextFieldColorsCached, ColorSchemes.fromToken).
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
import app.ui.UiHelpers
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
import sectionlambdas.SectionRestartLambda
import selection.TextSelectionColors
import selection.TextSelectionColorsLocal
import settingsui.MyAppSectionContent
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
 * Bits in defaults mark arguments to replace: 8 sets label to "", 0x10 sets errorMessage to null,
 * 0x20 sets imeAction to 6, 0x40 sets keyboardType to 1, 0x80 sets visualTransformation to None,
 * and 0x200 sets onImeAction to a remembered no-op.
 */
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String?,
    errorMessage: String?,
    imeAction: Int,
    keyboardType: Int,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource?,
    onImeAction: (Any?) -> Unit,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1502123828)
    var ime = imeAction
    var keyboard = keyboardType
    var dirty = if ((changed and 6) == 0) (if (composer.changed(value)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    val labelDefault = defaults and 8
    var labelText: String?
    if (labelDefault != 0) {
        dirty = dirty or 0xc00
        labelText = label
    } else if ((changed and 0xc00) == 0) {
        labelText = label
        dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
    } else {
        labelText = label
    }
    val errorDefault = 0x10 and defaults
    var errorText: String?
    if (errorDefault != 0) {
        dirty = dirty or 0x6000
        errorText = errorMessage
    } else if ((changed and 0x6000) == 0) {
        errorText = errorMessage
        dirty = dirty or (if (composer.changed(errorMessage)) 16384 else 8192)
    } else {
        errorText = errorMessage
    }
    val imeDefault = 0x20 and defaults
    if (imeDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInt(ime)) 131072 else 65536)
    }
    val keyboardDefault = defaults and 0x40
    if (keyboardDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInt(keyboard)) 1048576 else 524288)
    }
    val transformationDefault = 0x80 and defaults
    var transformation: VisualTransformation
    if (transformationDefault != 0) {
        dirty = dirty or 0xc00000
        transformation = visualTransformation
    } else {
        transformation = visualTransformation
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(visualTransformation)) 8388608 else 4194304)
        }
    }
    var dirty1 = dirty or 0x6000000
    val actionDefault = defaults and 0x200
    var action: (Any?) -> Unit
    if (actionDefault != 0) {
        dirty1 = dirty or 0x36000000
        action = onImeAction
    } else if ((0x30000000 and changed) == 0) {
        action = onImeAction
        dirty1 = dirty1 or (if (composer.changedInstance(onImeAction)) 536870912 else 268435456)
    } else {
        action = onImeAction
    }
    val source: MutableInteractionSource?
    if ((dirty1 and 0x12492493) == 306783378 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        source = interactionSource
    } else {
        // Defaults are applied only when the body runs; a skipped call keeps the values it was
        // given.
        if (labelDefault != 0) {
            labelText = ""
        }
        if (errorDefault != 0) {
            errorText = null
        }
        if (imeDefault != 0) {
            ime = 6
        }
        if (keyboardDefault != 0) {
            keyboard = 1
        }
        if (transformationDefault != 0) {
            transformation = VisualTransformations.None
        }
        val empty = Composer.Empty
        composer.startReplaceGroup(366324842)
        var cachedSource = composer.rememberedValue()
        if (cachedSource === empty) {
            cachedSource = MutableInteractionSource()
            composer.updateRememberedValue(cachedSource)
        }
        source = cachedSource as MutableInteractionSource
        composer.end(false)
        if (actionDefault != 0) {
            composer.startReplaceGroup(366327653)
            var cachedAction = composer.rememberedValue()
            if (cachedAction === empty) {
                cachedAction = NoOpCallback(19)
                composer.updateRememberedValue(cachedAction)
            }
            action = cachedAction as (Any?) -> Unit
            composer.end(false)
        }
        val focusManager = composer.consume(CompositionLocals.LocalFocusManager) as FocusManager
        val sourceDirty = (dirty1 shr 24) and 0xe
        val focusedState = FocusedState.collectIsFocusedAsState(source, composer, sourceDirty)
        val textStyle = MaterialComponents.typography(composer).bodyLarge
        val keyboardOptions = KeyboardOptions(keyboard, ime, 113)
        val textFieldDefaults = TextFieldDefaults.INSTANCE
        // All three indicator colors are the outline color at 15% alpha, so focus does not change
        // the indicator.
        val focusedIndicator = Colors.copyAlpha(MaterialComponents.colorScheme(composer).outline, 0.15f)
        val unfocusedIndicator = Colors.copyAlpha(MaterialComponents.colorScheme(composer).outline, 0.15f)
        val disabledIndicator = Colors.copyAlpha(MaterialComponents.colorScheme(composer).outline, 0.15f)
        val focusedText = MaterialComponents.colorScheme(composer).onSurface
        val unfocusedText = Colors.copyAlpha(MaterialComponents.colorScheme(composer).onSurface, 0.7f)
        val cursorColor = MaterialComponents.colorScheme(composer).onSurface
        val isFocused = focusedState.getValue() as Boolean
        composer.startReplaceGroup(366374352)
        // The label turns primary when focused and uses AppColors.unfocusedLabel otherwise.
        val labelColor = when (isFocused) {
            true -> MaterialComponents.colorScheme(composer).primary
            false -> AppColors.unfocusedLabel
        }
        composer.end(false)
        val unspecified = Colors.Unspecified
        val scheme = composer.consume(ColorSchemes.LocalColorScheme) as ColorScheme
        // The base field colors are built once per color scheme and stored on it, so later fields
        // reuse them instead of rebuilding the full set.
        var baseColors = scheme.textFieldColorsCache
        composer.startReplaceGroup(27085453)
        if (baseColors == null) {
            baseColors = TextFieldColors(
                ColorSchemes.fromToken(scheme, 18), ColorSchemes.fromToken(scheme, 18),
                Colors.copyAlpha(ColorSchemes.fromToken(scheme, 18), 0.38f), ColorSchemes.fromToken(scheme, 18),
                ColorSchemes.fromToken(scheme, 39), ColorSchemes.fromToken(scheme, 39), ColorSchemes.fromToken(scheme, 39),
                ColorSchemes.fromToken(scheme, 39), ColorSchemes.fromToken(scheme, 26), ColorSchemes.fromToken(scheme, 2),
                composer.consume(TextSelectionColorsLocal.LocalTextSelectionColors) as TextSelectionColors,
                ColorSchemes.fromToken(scheme, 26), ColorSchemes.fromToken(scheme, 19),
                Colors.copyAlpha(ColorSchemes.fromToken(scheme, 18), 0.38f), ColorSchemes.fromToken(scheme, 2),
                ColorSchemes.fromToken(scheme, 19), ColorSchemes.fromToken(scheme, 19),
                Colors.copyAlpha(ColorSchemes.fromToken(scheme, 18), 0.38f), ColorSchemes.fromToken(scheme, 19),
                ColorSchemes.fromToken(scheme, 19), ColorSchemes.fromToken(scheme, 19),
                Colors.copyAlpha(ColorSchemes.fromToken(scheme, 18), 0.38f), ColorSchemes.fromToken(scheme, 2),
                ColorSchemes.fromToken(scheme, 26), ColorSchemes.fromToken(scheme, 19),
                Colors.copyAlpha(ColorSchemes.fromToken(scheme, 18), 0.38f), ColorSchemes.fromToken(scheme, 2),
                ColorSchemes.fromToken(scheme, 19), ColorSchemes.fromToken(scheme, 19),
                Colors.copyAlpha(ColorSchemes.fromToken(scheme, 18), 0.38f), ColorSchemes.fromToken(scheme, 19),
                ColorSchemes.fromToken(scheme, 19), ColorSchemes.fromToken(scheme, 19),
                Colors.copyAlpha(ColorSchemes.fromToken(scheme, 18), 0.38f), ColorSchemes.fromToken(scheme, 2),
                ColorSchemes.fromToken(scheme, 19), ColorSchemes.fromToken(scheme, 19),
                Colors.copyAlpha(ColorSchemes.fromToken(scheme, 19), 0.38f), ColorSchemes.fromToken(scheme, 19),
                ColorSchemes.fromToken(scheme, 19), ColorSchemes.fromToken(scheme, 19),
                Colors.copyAlpha(ColorSchemes.fromToken(scheme, 19), 0.38f), ColorSchemes.fromToken(scheme, 19)
            )
            scheme.textFieldColorsCache = baseColors
        }
        composer.end(false)
        // Unspecified entries keep the base color; only text, cursor, indicator and label colors
        // are overridden.
        val fieldColors = baseColors.copy(
            focusedText, unfocusedText, unspecified, cursorColor, unfocusedIndicator, focusedIndicator, unspecified,
            disabledIndicator, unspecified, unspecified, null, unspecified, labelColor,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified
        )
        // Any non-null error, even an empty one, puts the field into its error state.
        val hasError = errorText != null
        composer.startReplaceGroup(366392495)
        val focusManagerChanged = composer.changedInstance(focusManager)
        val actionDirty = 0x70000000 and dirty1
        // Each keyboard action is rebuilt when the focus manager instance changes or the
        // onImeAction slot holds its "different" value, 536870912.
        val primaryInvalid = focusManagerChanged or (actionDirty == 536870912)
        var cachedPrimary = composer.rememberedValue()
        if (primaryInvalid || cachedPrimary === empty) {
            cachedPrimary = FocusActionLambda(focusManager, action, 0)
            composer.updateRememberedValue(cachedPrimary)
        }
        val primaryAction = cachedPrimary as (Any?) -> Unit
        composer.end(false)
        composer.startReplaceGroup(366396755)
        val secondaryInvalid = composer.changedInstance(focusManager) or (actionDirty == 536870912)
        var cachedSecondary = composer.rememberedValue()
        if (secondaryInvalid || cachedSecondary === empty) {
            cachedSecondary = FocusActionLambda(focusManager, action, 1)
            composer.updateRememberedValue(cachedSecondary)
        }
        val secondaryAction = cachedSecondary as (Any?) -> Unit
        composer.end(false)
        composer.startReplaceGroup(366401073)
        val tertiaryInvalid = (actionDirty == 536870912) or composer.changedInstance(focusManager)
        var cachedTertiary = composer.rememberedValue()
        if (tertiaryInvalid || cachedTertiary === empty) {
            cachedTertiary = FocusActionLambda(focusManager, action, 2)
            composer.updateRememberedValue(cachedTertiary)
        }
        val tertiaryAction = cachedTertiary as (Any?) -> Unit
        composer.end(false)
        // The three actions share one focus manager and one handler and differ only by their index
        // 0, 1 or 2.
        val keyboardActions = KeyboardActions(primaryAction, secondaryAction, tertiaryAction, 13)
        TextFields.textField(
            value, onValueChange, modifier, false, false, textStyle, null,
            ComposableLambdas.rememberComposableLambda(-971018233, TextSlotLambda(labelText, 2), composer),
            null, null, null, null,
            ComposableLambdas.rememberComposableLambda(663603829, TextSlotLambda(errorText, 3), composer),
            hasError, transformation, keyboardOptions, keyboardActions, false, 1, 0, source, null, fieldColors, composer,
            (dirty1 and 0xe) or 0xc00000 or (dirty1 and 0x70) or (dirty1 and 0x380),
            ((dirty1 shr 9) and 0xe000) or 0x6000180,
            sourceDirty
        )
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextFieldRestartLambda(value, onValueChange, modifier, labelText, errorText, ime, keyboard,
            transformation, source, action, changed, defaults))
    }
}
