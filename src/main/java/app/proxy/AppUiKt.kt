/*
 * Collects unrelated top-level helpers: directional focus geometry over android.graphics.Rect,
 * Room cursor and trigger-name helpers, resource and stack-frame name lookups, a reflection proxy
 * and guard, three hand-written Compose functions and two cached vector icons. The focus helpers
 * use four integer direction codes, and any other value throws IllegalArgumentException; beamBeats
 * builds on beamsOverlap and majorAxisDistance. Each Compose function opens a restart group and
 * records in a bit mask whether each parameter changed. It skips its body when every checked slot
 * reports unchanged and the composer is skipping, then hands a restart lambda to the scope
 * returned by endRestartGroup. The icon builders store their first result in the top-level fields
 * below and return that same object on later calls.
 */
@file:JvmName("AppUiKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.proxy

import animation.AnimateAsState
import app.settings.state.SettingsState
import buttons.ButtonContent
import buttons.ButtonRestartLambda
import content.TextContentLambda as TextSlotLambda
import callbacks.NoOpCallback
import catalog.CatalogItem
import colors.AppColors
import app.ui.UiHelpers
import coordinates.CoordinatesUtil
import coordinates.LayoutCoordinates
import coordinates.localToWindow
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
import koincore.get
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
import material.copy
import material.Texts
import material.Typography
import material.TypographyLocal
import node.ComposeUiNode
import platform.CompositionLocals
import player.PlayerScreen
import holder.ContentHolder as PlayerViewHolder
import app.data.FunctionDispatcher as PlayerViewFactory
import playerviews.PlayerViewRegistry
import pressstate.PressedState
import restartlambdas.ModifierRestartLambda
import results.DataResult
import results.SuccessResult
import runtime.*
import runtime.Composer
import runtime.ComposerImpl
import runtime.SnapshotMutableState
import runtime.Updater
import app.main.DispatchingLambda as SectionRestartLambda
import selection.TextSelectionColors
import selection.TextSelectionColorsLocal
import shadows.Shadows
import settingsui.MyAppSectionContent
import strings.Strings
import app.input.KeyboardActionsHandler as FocusActionLambda
import textinput.TextFieldRestartLambda
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import util.Helpers
import vector.ImageVector
import vector.ImageVectorBuilder
import V.colors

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

@JvmField
var settingsIcon: ImageVector? = null

/**
 * Cache for buildPauseIcon, filled on its first call and returned unchanged afterwards.
 */
@JvmField
var pauseIcon: ImageVector? = null

@JvmField
var enabledFlag: Boolean? = null

/**
 * -1 short-circuits to "UNDEFINED" without touching resources; any other id goes straight to
 * getResourceEntryName, so an id with no resource entry throws here rather than falling back as
 * getResourceNameOrUnknown does.
 */
fun getResourceName(resId: Int, motionLayout: MotionLayout): String {
    return if (resId == -1) "UNDEFINED" else motionLayout.context.resources.getResourceEntryName(resId)
}

/**
 * Wraps the name in backticks so it can be used as a quoted SQL identifier, e.g. table "song" and
 * action "INSERT" give `room_table_modification_trigger_song_INSERT` with the backticks included.
 * Neither argument is escaped.
 */
fun roomTriggerName(table: String, action: String): String {
    return "`room_table_modification_trigger_${table}_$action`"
}

/**
 * Decides whether destination lies in the requested direction from source. For code 17, source
 * left 100 and right 200 against destination left 0 and right 150 give 200 > 150 and 100 > 0, so
 * destination is a candidate. A destination sharing source's left edge fails the strict
 * comparison.
 */
fun isCandidate(direction: Int, source: Rect, destination: Rect): Boolean {
    return when (direction) {
        17 -> (source.right > destination.right || source.left >= destination.right) && source.left > destination.left
        33 -> (source.bottom > destination.bottom || source.top >= destination.bottom) && source.top > destination.top
        66 -> (source.left < destination.left || source.right <= destination.left) && source.right < destination.right
        130 -> (source.top < destination.top || source.bottom <= destination.top) && source.bottom < destination.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * True when Character.getType returns one of seven fixed category codes. getType takes a code
 * point, so characters outside the BMP are classified correctly only if the caller passes full
 * code points rather than single surrogates.
 */
fun isPunctuationType(cp: Int): Boolean {
    val type = Character.getType(cp)

    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Gap between the near edges along the direction of travel, clamped at 0. For code 17, source.left
 * 100 and destination.right 80 give 20. Rectangles that overlap on that axis give a negative raw
 * value, which becomes 0.
 */
fun majorAxisDistance(direction: Int, source: Rect, destination: Rect): Int {
    return Math.max(0, when (direction) {
        17 -> source.left - destination.right
        33 -> source.top - destination.bottom
        66 -> destination.left - source.right
        130 -> destination.top - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    })
}

/**
 * Offset between the centres on the axis perpendicular to travel. Centres use integer division:
 * source top 0 and height 100 give 50, destination top 30 and height 40 also give 50, so the
 * distance is 0. Unlike majorAxisDistance it is never clamped, because abs is already
 * non-negative.
 */
fun minorAxisDistance(direction: Int, source: Rect, destination: Rect): Int {
    return when (direction) {
        17, 66 -> {
            val sourceCenter = source.height() / 2 + source.top
            Math.abs(sourceCenter - (destination.height() / 2 + destination.top))
        }
        33, 130 -> {
            val sourceCenter = source.width() / 2 + source.left
            Math.abs(sourceCenter - (destination.width() / 2 + destination.left))
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Reads in 8192-char chunks until read returns -1, so an empty reader yields an empty string. The
 * reader is not closed here; that stays with the caller.
 */
fun readAllText(receiver: BufferedReader): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)
    var read = receiver.read(buffer)
    // The test is >= 0 rather than > 0 because a read of 0 chars is not end of stream; only -1
    // ends the loop.
    while (read >= 0) {
        writer.write(buffer, 0, read)
        read = receiver.read(buffer)
    }
    return writer.toString()
}

/**
 * Returns whatever block returns, logging errorMessage only when the result is false and a message
 * was given. ClassNotFoundException and NoSuchMethodException become false with a prefixed log
 * line. Every other exception, including other reflection errors, propagates to the caller.
 */
fun invokeGuarded(errorMessage: String?, block: () -> Boolean): Boolean {
    return try {
        val result = block()
        if (!result && errorMessage != null) {
            Log.e("ReflectionGuard", errorMessage)
        }
        result
    } catch (e: ClassNotFoundException) {
        Log.e("ReflectionGuard", "ClassNotFound: ${errorMessage ?: ""}")
        false
    } catch (e: NoSuchMethodException) {
        Log.e("ReflectionGuard", "NoSuchMethod: ${errorMessage ?: ""}")
        false
    }
}

/**
 * Maps the two corners of the local bounds to window coordinates separately and rebuilds a Bounds
 * from them. Under rotation or mirroring the mapped corners can swap, and no min/max is applied.
 */
fun getTransformedBounds(coordinates: LayoutCoordinates): Bounds {
    val bounds = CoordinatesUtil.localBounds(coordinates)

    // offsets are packed as two float bit patterns in one long
    val topLeft = coordinates.localToWindow((bounds.left.toRawBits().toLong() shl 32) or (bounds.top.toRawBits().toLong() and 0xFFFFFFFFL))
    // The low half is masked with 0xFFFFFFFFL because toLong sign-extends, so a negative
    // coordinate would otherwise fill the high 32 bits with ones and corrupt the packed x. For
    // example, 1.0f has raw bits 0x3F800000 and lands unchanged in either half.
    val bottomRight = coordinates.localToWindow((bounds.right.toRawBits().toLong() shl 32) or (bounds.bottom.toRawBits().toLong() and 0xFFFFFFFFL))

    // Unpacks each result the same way: the high 32 bits are the x bits and the low 32 bits are
    // the y bits, turned back into floats with fromBits.
    return Bounds(
        Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
        Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
    )
}

/**
 * Renders the settings "my app" section header, with MyAppSectionContent as its body slot built
 * from the same three arguments.
 */
fun SettingsMyAppSection(
    state: SettingsState,
    onShowAddDeviceDialogRequested: () -> Unit,
    eventHandler: (Any?) -> Unit,
    composer: ComposerImpl,
    changed: Int
) {
    composer.startRestartGroup(2135429713)
    // Each parameter owns a 3-bit slot in changed. When the caller left a slot at 0, the composer
    // is asked, and the slot gets 4 if the value changed or 2 if it did not. The second and third
    // parameters use the same scheme at 32/16 and 256/128 and compare lambdas by instance.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onShowAddDeviceDialogRequested)) 32 else 16)
    }
    val dirty1 = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(eventHandler)) 256 else 128) else dirty

    // 0x93 keeps bit 0 and the three "unchanged" bits 2, 16 and 128. Equality with 146 means all
    // three parameters reported unchanged and no forced recomposition was requested. Only then,
    // and only while the composer is skipping, is the whole body reused.
    if ((dirty1 and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        UiHelpers.SectionHeader(
            androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f),
            Strings.stringResource(R.string.settings_section_myApp, composer),
            ComposableLambdas.rememberComposableLambda(-2142333354,
                MyAppSectionContent(state, onShowAddDeviceDialogRequested, eventHandler), composer),
            composer, 390
        )
    }

    val scope = composer.endRestartGroup()
    // endRestartGroup returns null when nothing in the group was read that could invalidate it.
    // Otherwise the restart lambda captures the current arguments and original changed bits, so
    // the composer can re-run just this function later.
    if (scope != null) {
        scope.updateScope(SectionRestartLambda(state, onShowAddDeviceDialogRequested, eventHandler, changed, 5))
    }
}

/**
 * Hosts the full-player view: a shadowed, clipped Box whose only child is an interop view built
 * from the holder registered for PlayerScreen.FullPlayer and sized to the holder's aspect ratio.
 */
fun FullPlayerHost(modifier: Modifier, composer: ComposerImpl, changed: Int) {
    val screen = PlayerScreen.FullPlayer
    composer.startRestartGroup(1398307162)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    // screen is a constant, but its slot is still filled by asking the composer, using the same
    // 32/16 scheme as the other functions.
    val dirty1 = if ((changed and 0x30) == 0) dirty or (if (composer.changed(screen)) 32 else 16) else dirty
    // 0x13 checks bit 0 and the two "unchanged" bits; 18 means both modifier and screen were
    // reported unchanged.
    if ((dirty1 and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(860969189)
        // Fails with IllegalStateException when no Koin application has been started, so the first
        // composition of this host must come after Koin setup.
        val application = GlobalContextHolder.application
            ?: throw IllegalStateException("KoinApplication has not been started")
        val koinScope = (application.koin as KoinInstance).rootScope
        composer.startReplaceableGroup(511388516)
        // Both keys compare null against the stored values, so after the first composition they
        // normally report no change. The registry is then resolved only once and reused from the
        // slot table.
        val invalid = composer.changed(null) or composer.changed(null)
        var cachedRegistry = composer.rememberedValue()
        val empty = Composer.Empty
        if (invalid || cachedRegistry === empty) {
            cachedRegistry = koinScope.get(null, null, PlayerViewRegistry::class)
            composer.updateRememberedValue(cachedRegistry)
        }
        // Two ends close the group opened for the remembered registry and the outer replaceable
        // group, in that nesting order.
        composer.end(false)
        composer.end(false)
        val registry = cachedRegistry as PlayerViewRegistry
        composer.startReplaceGroup(-205218191)
        var cachedHolder = composer.rememberedValue()
        if (cachedHolder === empty) {
            // The holder is looked up on first composition only, and the !! throws
            // NullPointerException when the registry has no view for this screen. Later
            // compositions reuse the cached holder without consulting the registry.
            cachedHolder = registry.views.get(screen)!! as PlayerViewHolder
            composer.updateRememberedValue(cachedHolder)
        }
        val holder = cachedHolder as PlayerViewHolder
        composer.end(false)
        val shapesLocal = ShapesLocal.LocalShapes
        // Both the shadow and the wrapping call read the medium shape from LocalShapes, so the
        // shadow outline and the box share one shape.
        val boxModifier = androidx.compose.foundation.a_2.b(
            Shadows.shadow(modifier, 8, (composer.consume(shapesLocal) as Shapes).medium), Colors.Black,
            (composer.consume(shapesLocal) as Shapes).medium
        )
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, boxModifier)
        val factory = ComposeUiNode.Constructor
        // The node group must be balanced by the end(true) after the child. createNode runs only
        // while inserting new content; on recomposition the existing node is reused, and the
        // Updater calls below only write values that differ.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
        Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is written on insert, or when the slot's remembered value no
        // longer matches the current hash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Helpers.applyCompoundKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Updater.set(ComposeUiNode.SetModifier, composer, materialized)
        val fillWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f)
        // width and height are packed into the high and low halves of one long
        val aspectSize = holder.aspectSize
        // Integer width divided by integer height, done as a float division. For example,
        // aspectSize (16L shl 32) or 9L gives 16f / 9 ≈ 1.778. A height of 0 would give an
        // infinite ratio.
        val ratioModifier = androidx.compose.foundation.layout.a_2.d(fillWidth,
            (aspectSize shr 32).toInt().toFloat() / (aspectSize and 0xffffffffL).toInt())
        composer.startReplaceGroup(-279239437)
        val factoryChanged = composer.changedInstance(holder)
        var cachedFactory = composer.rememberedValue()
        // The view factory is rebuilt only when the holder instance changes, so the interop call
        // keeps the same factory object across ordinary recompositions.
        if (factoryChanged || cachedFactory === empty) {
            cachedFactory = PlayerViewFactory(holder, 11)
            composer.updateRememberedValue(cachedFactory)
        }
        val viewFactory = cachedFactory as (Context) -> View
        composer.end(false)
        androidx.compose.ui.viewinterop.a_2.b(viewFactory, ratioModifier, null, composer, 0)
        // Closes the Box node opened by startReusableNode.
        composer.end(true)
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Only modifier and changed are captured, because screen is fixed inside the function.
        scope.updateScope(ModifierRestartLambda(modifier, changed))
    }
}

/**
 * Material text field wrapper: it resolves defaulted arguments, remembers an interaction source
 * and IME callbacks, builds colours from the theme, and forwards everything to
 * TextFields.textField. The bits of defaults mark which optional arguments take their default
 * values.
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
    // value, onValueChange and modifier use the usual 4/2, 32/16 and 256/128 slot bits. Later
    // slots continue in steps of three bits.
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
        // When label is defaulted, its slot is set to 0xc00 (both slot bits), so it counts as
        // unchanged in the skip test without asking the composer.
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
        // ime and keyboard are ints, so changedInt compares them by value.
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
    // 0x6000000 sets the interaction source slot unconditionally, so that slot never blocks
    // skipping.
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
        // Defaults are applied only on the executing path: the label and error text, ime 6,
        // keyboard 1 and VisualTransformations.None replace the caller's values. The restart
        // lambda later receives these resolved values.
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
        // The interaction source is created on first composition and kept in the slot table
        // afterwards.
        if (cachedSource === empty) {
            cachedSource = MutableInteractionSource()
            composer.updateRememberedValue(cachedSource)
        }
        source = cachedSource as MutableInteractionSource
        composer.end(false)
        // With a defaulted onImeAction, a remembered NoOpCallback replaces it, so the keyboard
        // actions below always receive a non-null callback.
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
        // Moves the interaction source slot from bits 25–27 down to bits 1–3, because that is the
        // position collectIsFocusedAsState expects for its first parameter.
        val sourceDirty = (dirty1 shr 24) and 0xe
        val focusedState = FocusedState.collectIsFocusedAsState(source, composer, sourceDirty)
        val textStyle = MaterialComponents.typography(composer).bodyLarge
        val keyboardOptions = KeyboardOptions(keyboard, ime, 113)
        val textFieldDefaults = TextFieldDefaults.INSTANCE
        // The focused, unfocused and disabled indicators all use the outline colour at 15% alpha.
        // Only the text and label colours vary with focus.
        val focusedIndicator = Colors.copyAlpha(MaterialComponents.colorScheme(composer).outline, 0.15f)
        val unfocusedIndicator = Colors.copyAlpha(MaterialComponents.colorScheme(composer).outline, 0.15f)
        val disabledIndicator = Colors.copyAlpha(MaterialComponents.colorScheme(composer).outline, 0.15f)
        val focusedText = MaterialComponents.colorScheme(composer).onSurface
        val unfocusedText = Colors.copyAlpha(MaterialComponents.colorScheme(composer).onSurface, 0.7f)
        val cursorColor = MaterialComponents.colorScheme(composer).onSurface
        // Reading focusedState here subscribes this group to it, so a focus change recomposes the
        // field and swaps the label colour between primary and AppColors.unfocusedLabel.
        val isFocused = focusedState.getValue() as Boolean
        composer.startReplaceGroup(366374352)
        val labelColor = when (isFocused) {
            true -> MaterialComponents.colorScheme(composer).primary
            false -> AppColors.unfocusedLabel
        }
        composer.end(false)
        val unspecified = Colors.Unspecified
        val baseColors = textFieldDefaults.colors(composer)
        val fieldColors = baseColors.copy(
            focusedText, unfocusedText, unspecified, cursorColor, unfocusedIndicator, focusedIndicator, unspecified,
            disabledIndicator, unspecified, unspecified, null, unspecified, labelColor,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified
        )
        // Any non-null errorText, including a blank one, puts the field into its error state.
        val hasError = errorText != null
        composer.startReplaceGroup(366392495)
        val focusManagerChanged = composer.changedInstance(focusManager)
        val actionDirty = 0x70000000 and dirty1
        // Worked case: if onImeAction reported changed, the masked slot is 0x20000000 = 536870912
        // and all three callbacks are rebuilt. With a defaulted action the slot is 0x30000000, so
        // only a new FocusManager instance rebuilds them.
        val primaryInvalid = focusManagerChanged or (actionDirty == 536870912)
        var cachedPrimary = composer.rememberedValue()
        if (primaryInvalid || cachedPrimary === empty) {
            // The three callbacks differ only in the last argument, 0, 1 or 2, and each is cached
            // in its own group with the same invalidation rule.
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
        val keyboardActions = KeyboardActions(primaryAction, secondaryAction, tertiaryAction, 13)
        // The last argument, the `$default` mask, leaves enabled, readOnly, label, the icon, prefix and
        // suffix slots, singleLine, minLines and shape at their defaults: the text goes in the placeholder.
        TextFields.textField(
            value, onValueChange, modifier, false, false, textStyle, null,
            ComposableLambdas.rememberComposableLambda(-971018233, TextSlotLambda(labelText, 2), composer),
            null, null, null, null,
            ComposableLambdas.rememberComposableLambda(663603829, TextSlotLambda(errorText, 3), composer),
            hasError, transformation, keyboardOptions, keyboardActions, false, 1, 0, source, null, fieldColors, composer,
            (dirty1 and 0xe) or 0xc00000 or (dirty1 and 0x70) or (dirty1 and 0x380),
            ((dirty1 shr 9) and 0xe000) or 0x6000180,
            sourceDirty, 2756440
        )
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The resolved values are captured, but changed and defaults are passed unmodified, so a
        // restart repeats the same slot and default handling.
        scope.updateScope(TextFieldRestartLambda(value, onValueChange, modifier, labelText, errorText, ime, keyboard,
            transformation, source, action, changed, defaults))
    }
}

/**
 * Decides whether rect1 is a better focus target than rect2 in the given direction. It can only
 * return true when rect1 overlaps source's beam and rect2 does not; every other combination
 * returns false.
 */
fun beamBeats(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    val rect1InBeam = beamsOverlap(direction, source, rect1)
    val rect2InBeam = beamsOverlap(direction, source, rect2)
    if (!rect2InBeam && rect1InBeam) {
        val notInDirection = when (direction) {
            // True when rect2 is not entirely past source in the direction of travel. For code 33,
            // rect2.bottom must be at or above source.top for this to be false.
            17 -> source.left < rect2.right
            33 -> source.top < rect2.bottom
            66 -> source.right > rect2.left
            130 -> source.bottom > rect2.top
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        if (notInDirection) {
            return true
        }
        // For codes 17 and 66, rect1 wins as soon as rect2 lies fully in the direction. The other
        // two codes also compare distances.
        if (direction != 17 && direction != 66) {
            val majorDistance = majorAxisDistance(direction, source, rect1)
            val farEdgeDistance = when (direction) {
                17 -> source.left - rect2.left
                33 -> source.top - rect2.top
                66 -> rect2.right - source.right
                130 -> rect2.bottom - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // Worked case for 33: source.top 500 and rect1.bottom 450 give majorDistance 50, and
            // rect2.top 300 gives a far-edge distance of 200. Since 50 < 200, rect1 wins. Using
            // max with 1 keeps a far-edge distance of 0 from ever letting a gap of 0 win.
            return majorDistance < Math.max(1, farEdgeDistance)
        }
        return true
    }
    return false
}

/**
 * Checks whether the spans overlap on the axis perpendicular to travel. The comparisons are
 * inclusive, so rectangles that only touch at an edge count as inside the beam.
 */
fun beamsOverlap(direction: Int, source: Rect, rect: Rect): Boolean {
    return when (direction) {
        17, 66 -> rect.bottom >= source.top && rect.top <= source.bottom
        33, 130 -> rect.right >= source.left && rect.left <= source.right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * A null handler returns null instead of creating a proxy. type must be an interface, or
 * Proxy.newProxyInstance throws IllegalArgumentException.
 */
fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
    if (handler == null) {
        return null
    }
    // The class loader comes from an anonymous object defined here, i.e. the loader of this file's
    // code, so type must be visible to that loader.
    return type.cast(Proxy.newProxyInstance(object {}.javaClass.classLoader, arrayOf(type), handler))
}

/**
 * Returns the index of name, or of name wrapped in backticks, or -1 when neither is present. The
 * plain name is always tried first.
 */
fun getColumnIndexSafe(cursor: Cursor, name: String): Int {
    val columnIndex = cursor.getColumnIndex(name)
    if (columnIndex >= 0) {
        return columnIndex
    }
    // Some cursors report quoted column names, so `name` is looked up as a second try.
    val columnIndex2 = cursor.getColumnIndex("`$name`")
    return if (columnIndex2 >= 0) {
        columnIndex2
    } else {
        -1
    }
}

/**
 * Same lookup as getColumnIndexSafe, but a missing column becomes IllegalArgumentException listing
 * the available columns.
 */
fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
    val columnIndexSafe = getColumnIndexSafe(cursor, name)
    if (columnIndexSafe >= 0) {
        return columnIndexSafe
    }
    val columnNames: String
    // Listing the names is only for the message. If reading them fails, the failure is logged at
    // debug level and "unknown" is used so the intended exception is still thrown.
    columnNames = try {
        cursor.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d(
            "RoomCursorUtil",
            "Cannot collect column names for debug purposes",
            e
        )
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $columnNames")
}

fun getCallerStackTrace(): String {
    // Index 0 is this function's own frame, so index 1 is the code that called it. For a caller
    // play in Player.kt, the result looks like ".(Player.kt:42) play()".
    val thrown = Throwable().stackTrace[1]
    return ".(" + thrown.fileName + ":" + thrown.lineNumber + ") " + thrown.methodName + "()"
}

fun getCallerLocation(): String {
    // Same frame as getCallerStackTrace, but the method name is left out, e.g. ".(Player.kt:42)".
    val thrown = Throwable().stackTrace[1]
    return ".(" + thrown.fileName + ":" + thrown.lineNumber + ")"
}

/**
 * -1 returns "UNKNOWN". Any id that getResourceEntryName rejects is caught and formatted by
 * Helpers.formatId with "?" instead of throwing.
 */
fun getResourceNameOrUnknown(resId: Int, context: Context): String {
    return try {
        if (resId != -1) context.resources.getResourceEntryName(resId) else "UNKNOWN"
    } catch (e: Exception) {
        Helpers.formatId(resId, "?")
    }
}

/**
 * Any failure, including a view whose id has no resource entry, yields "UNKNOWN".
 */
fun getViewIdName(view: View): String {
    return try {
        view.context.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        "UNKNOWN"
    }
}

/**
 * Builds the pause glyph once and caches it in pauseIcon. Two identical bars with rounded corners
 * of radius 4 sit on a 161×161 viewport.
 */
fun buildPauseIcon(): ImageVector {
    val cachedIcon = pauseIcon
    if (cachedIcon != null) {
        return cachedIcon
    }
    val size = 161.0.toFloat()
    val builder = ImageVectorBuilder("Pause", size, size, 161.0f, 161.0f, 0L, 0, false, 224)
    val rightFill = SolidColor(ColorFactory.fromArgb(4294967295L))
    // Right bar: x from 90.594 to 115.11 and y from 37.762 to 123.326. Each arcTo rounds one
    // corner before the next straight edge.
    val rightBar = IconPaths.pathWithLine(94.594f, 37.762f, 111.11f, 37.762f)
    rightBar.arcTo(4.0f, 4.0f, 115.11f, 41.762f)
    rightBar.lineTo(115.11f, 119.326f)
    rightBar.arcTo(4.0f, 4.0f, 111.11f, 123.326f)
    rightBar.lineTo(94.594f, 123.326f)
    rightBar.arcTo(4.0f, 4.0f, 90.594f, 119.326f)
    rightBar.lineTo(90.594f, 41.762f)
    rightBar.arcTo(4.0f, 4.0f, 94.594f, 37.762f)
    rightBar.close()
    ImageVectorBuilder.addPath(builder, rightBar.nodes, 0, rightFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
    val leftFill = SolidColor(ColorFactory.fromArgb(4294967295L))
    // Left bar: same height and width of 24.516 as the right bar, shifted to x from 45.895 to
    // 70.411.
    val leftBar = IconPaths.pathWithLine(49.895f, 37.762f, 66.411f, 37.762f)
    leftBar.arcTo(4.0f, 4.0f, 70.411f, 41.762f)
    leftBar.lineTo(70.411f, 119.326f)
    leftBar.arcTo(4.0f, 4.0f, 66.411f, 123.326f)
    leftBar.lineTo(49.895f, 123.326f)
    leftBar.arcTo(4.0f, 4.0f, 45.895f, 119.326f)
    leftBar.lineTo(45.895f, 41.762f)
    leftBar.arcTo(4.0f, 4.0f, 49.895f, 37.762f)
    leftBar.close()
    ImageVectorBuilder.addPath(builder, leftBar.nodes, 0, leftFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
    // The cache is written only after a successful build, so a failure leaves pauseIcon null and
    // the next call tries again.
    val result = builder.build()
    pauseIcon = result
    return result
}

/**
 * Builds the settings gear once and caches it in settingsIcon. The icon is drawn on a 33×32
 * viewport as two paths, a centre ring and a toothed outline, with the same fill.
 */
fun buildSettingsIcon(): ImageVector {
    val cachedIcon = settingsIcon
    if (cachedIcon != null) {
        return cachedIcon
    }
    val builder = ImageVectorBuilder("Settings", 33.0f, 32.0f, 33.0f, 32.0f, 0L, 0, false, 224)
    val centerFill = SolidColor(ColorFactory.fromArgb(4294967295L))
    // The first contour of the ring is an outer curve around roughly (16.95, 16.0) with radius
    // about 4.6.
    val center = InlineHelpers.pathFrom(14.4003f, 12.1904f)
    center.curveTo(15.154f, 11.6868f, 16.0401f, 11.418f, 16.9466f, 11.418f)
    center.curveTo(18.1617f, 11.4194f, 19.3267f, 11.9028f, 20.1859f, 12.762f)
    center.curveTo(21.0451f, 13.6212f, 21.5285f, 14.7862f, 21.5299f, 16.0013f)
    center.curveTo(21.5299f, 16.9078f, 21.2611f, 17.7939f, 20.7575f, 18.5477f)
    center.curveTo(20.2539f, 19.3014f, 19.5381f, 19.8888f, 18.7006f, 20.2358f)
    center.curveTo(17.8631f, 20.5827f, 16.9415f, 20.6734f, 16.0525f, 20.4966f)
    center.curveTo(15.1634f, 20.3197f, 14.3467f, 19.8832f, 13.7057f, 19.2422f)
    center.curveTo(13.0647f, 18.6012f, 12.6282f, 17.7845f, 12.4514f, 16.8955f)
    center.curveTo(12.2745f, 16.0064f, 12.3653f, 15.0848f, 12.7122f, 14.2473f)
    center.curveTo(13.0591f, 13.4098f, 13.6465f, 12.694f, 14.4003f, 12.1904f)
    center.close()
    // The second contour traces the ring's inner edge with radius about 2.75. Both contours go
    // into one path passed with 1 as addPath's third argument, where the pause bars pass 0.
    center.moveTo(15.4188f, 18.2878f)
    center.curveTo(15.871f, 18.59f, 16.4027f, 18.7513f, 16.9466f, 18.7513f)
    center.curveTo(17.676f, 18.7513f, 18.3754f, 18.4616f, 18.8912f, 17.9458f)
    center.curveTo(19.4069f, 17.4301f, 19.6966f, 16.7306f, 19.6966f, 16.0013f)
    center.curveTo(19.6966f, 15.4574f, 19.5353f, 14.9257f, 19.2332f, 14.4735f)
    center.curveTo(18.931f, 14.0212f, 18.5015f, 13.6688f, 17.999f, 13.4606f)
    center.curveTo(17.4965f, 13.2525f, 16.9436f, 13.198f, 16.4101f, 13.3041f)
    center.curveTo(15.8767f, 13.4103f, 15.3867f, 13.6722f, 15.0021f, 14.0568f)
    center.curveTo(14.6175f, 14.4414f, 14.3556f, 14.9314f, 14.2495f, 15.4648f)
    center.curveTo(14.1433f, 15.9983f, 14.1978f, 16.5512f, 14.4059f, 17.0537f)
    center.curveTo(14.6141f, 17.5562f, 14.9666f, 17.9857f, 15.4188f, 18.2878f)
    center.close()
    ImageVectorBuilder.addPath(builder, center.nodes, 1, centerFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
    val gearFill = SolidColor(ColorFactory.fromArgb(4294967295L))
    // The outer gear outline starts on the right side. The lineTo segments are the straight flanks
    // between rounded teeth, and the horizontal lines are the flat tops at y 27 and y 5.
    val gear = InlineHelpers.pathFrom(26.1291f, 16.9735f)
    gear.curveTo(26.1694f, 17.0562f, 26.2327f, 17.1256f, 26.3114f, 17.1733f)
    gear.curveTo(26.8399f, 17.4791f, 27.2256f, 17.9821f, 27.3837f, 18.5719f)
    gear.curveTo(27.5418f, 19.1617f, 27.4594f, 19.7902f, 27.1547f, 20.3193f)
    gear.lineTo(25.7898f, 22.6825f)
    gear.curveTo(25.4837f, 23.2105f, 24.9808f, 23.5956f, 24.3913f, 23.7535f)
    gear.curveTo(23.8018f, 23.9114f, 23.1737f, 23.8292f, 22.6447f, 23.5249f)
    gear.curveTo(22.5692f, 23.4798f, 22.4823f, 23.4573f, 22.3943f, 23.4603f)
    gear.curveTo(22.3064f, 23.4632f, 22.2212f, 23.4914f, 22.1488f, 23.5414f)
    gear.curveTo(21.7439f, 23.8198f, 21.3172f, 24.065f, 20.8728f, 24.2748f)
    gear.curveTo(20.7947f, 24.3122f, 20.7288f, 24.3709f, 20.6827f, 24.4443f)
    gear.curveTo(20.6366f, 24.5176f, 20.6123f, 24.6025f, 20.6125f, 24.6891f)
    gear.curveTo(20.6134f, 25.3008f, 20.3714f, 25.888f, 19.9396f, 26.3213f)
    gear.curveTo(19.5078f, 26.7547f, 18.9216f, 26.9988f, 18.3098f, 27.0f)
    gear.horizontalLineTo(15.5818f)
    gear.curveTo(14.9713f, 26.9993f, 14.386f, 26.7564f, 13.9544f, 26.3248f)
    gear.curveTo(13.5227f, 25.8931f, 13.2799f, 25.3078f, 13.2791f, 24.6973f)
    gear.curveTo(13.281f, 24.6091f, 13.2573f, 24.5222f, 13.211f, 24.447f)
    gear.curveTo(13.1646f, 24.3719f, 13.0976f, 24.3118f, 13.0179f, 24.2738f)
    gear.curveTo(12.5739f, 24.0639f, 12.1475f, 23.8187f, 11.7428f, 23.5405f)
    gear.curveTo(11.6716f, 23.4903f, 11.5875f, 23.4617f, 11.5004f, 23.4583f)
    gear.curveTo(11.4134f, 23.4549f, 11.3273f, 23.4768f, 11.2524f, 23.5212f)
    gear.curveTo(10.7234f, 23.8273f, 10.0946f, 23.9108f, 9.504f, 23.7536f)
    gear.curveTo(8.9135f, 23.5963f, 8.4095f, 23.2111f, 8.1027f, 22.6825f)
    gear.lineTo(6.7369f, 20.3184f)
    gear.curveTo(6.4324f, 19.7893f, 6.3503f, 19.1611f, 6.5084f, 18.5715f)
    gear.curveTo(6.6665f, 17.9819f, 7.0519f, 17.4791f, 7.5802f, 17.1733f)
    gear.curveTo(7.6588f, 17.1259f, 7.722f, 17.0568f, 7.7623f, 16.9744f)
    gear.curveTo(7.8026f, 16.892f, 7.8183f, 16.7997f, 7.8075f, 16.7086f)
    gear.curveTo(7.7892f, 16.4748f, 7.7791f, 16.2383f, 7.7791f, 16.0f)
    gear.curveTo(7.7791f, 15.7617f, 7.7892f, 15.5252f, 7.8075f, 15.2933f)
    gear.curveTo(7.8184f, 15.2019f, 7.8028f, 15.1093f, 7.7625f, 15.0265f)
    gear.curveTo(7.7222f, 14.9438f, 7.6589f, 14.8744f, 7.5802f, 14.8267f)
    gear.curveTo(7.0519f, 14.5209f, 6.6665f, 14.0181f, 6.5084f, 13.4285f)
    gear.curveTo(6.3503f, 12.8389f, 6.4324f, 12.2107f, 6.7369f, 11.6816f)
    gear.lineTo(8.1018f, 9.3175f)
    gear.curveTo(8.4074f, 8.789f, 8.9103f, 8.4034f, 9.5f, 8.2454f)
    gear.curveTo(10.0897f, 8.0875f, 10.718f, 8.1701f, 11.2469f, 8.4751f)
    gear.curveTo(11.3224f, 8.5202f, 11.4093f, 8.5427f, 11.4973f, 8.5398f)
    gear.curveTo(11.5852f, 8.5368f, 11.6704f, 8.5086f, 11.7428f, 8.4586f)
    gear.curveTo(12.1477f, 8.1802f, 12.5744f, 7.935f, 13.0188f, 7.7252f)
    gear.curveTo(13.0969f, 7.6878f, 13.1628f, 7.6291f, 13.2089f, 7.5557f)
    gear.curveTo(13.255f, 7.4824f, 13.2793f, 7.3975f, 13.2791f, 7.3109f)
    gear.curveTo(13.2782f, 6.6992f, 13.5202f, 6.1121f, 13.952f, 5.6787f)
    gear.curveTo(14.3838f, 5.2453f, 14.97f, 5.0012f, 15.5818f, 5.0f)
    gear.horizontalLineTo(18.3098f)
    gear.curveTo(18.9203f, 5.0007f, 19.5056f, 5.2436f, 19.9372f, 5.6752f)
    gear.curveTo(20.3689f, 6.1069f, 20.6117f, 6.6922f, 20.6125f, 7.3027f)
    gear.curveTo(20.6097f, 7.3917f, 20.633f, 7.4796f, 20.6793f, 7.5556f)
    gear.curveTo(20.7257f, 7.6316f, 20.7933f, 7.6925f, 20.8737f, 7.7308f)
    gear.curveTo(21.3177f, 7.9407f, 21.7441f, 8.1859f, 22.1488f, 8.4641f)
    gear.curveTo(22.22f, 8.5141f, 22.3042f, 8.5425f, 22.3912f, 8.5459f)
    gear.curveTo(22.4782f, 8.5493f, 22.5643f, 8.5276f, 22.6392f, 8.4833f)
    gear.curveTo(23.1677f, 8.1772f, 23.796f, 8.0931f, 24.3865f, 8.2494f)
    gear.curveTo(24.9769f, 8.4058f, 25.4812f, 8.7899f, 25.7889f, 9.3175f)
    gear.lineTo(27.1547f, 11.6816f)
    gear.curveTo(27.4592f, 12.2107f, 27.5413f, 12.8389f, 27.3832f, 13.4285f)
    gear.curveTo(27.2251f, 14.0181f, 26.8397f, 14.5209f, 26.3114f, 14.8267f)
    gear.curveTo(26.2329f, 14.8741f, 26.1696f, 14.9432f, 26.1293f, 15.0256f)
    gear.curveTo(26.089f, 15.108f, 26.0733f, 15.2003f, 26.084f, 15.2914f)
    gear.curveTo(26.1024f, 15.5252f, 26.1125f, 15.7617f, 26.1125f, 16.0f)
    gear.curveTo(26.1125f, 16.2383f, 26.1024f, 16.4748f, 26.084f, 16.7067f)
    gear.curveTo(26.0732f, 16.7981f, 26.0888f, 16.8907f, 26.1291f, 16.9735f)
    gear.close()
    // The second contour of the gear path is its inner edge, added with the same addPath arguments
    // as the centre ring.
    gear.moveTo(24.2562f, 16.5573f)
    gear.curveTo(24.2709f, 16.374f, 24.2791f, 16.1879f, 24.2791f, 16.0f)
    gear.curveTo(24.2791f, 15.8167f, 24.2709f, 15.626f, 24.2526f, 15.439f)
    gear.curveTo(24.2161f, 15.0023f, 24.3036f, 14.5642f, 24.5049f, 14.175f)
    gear.curveTo(24.7063f, 13.7859f, 25.0135f, 13.4614f, 25.391f, 13.239f)
    gear.curveTo(25.4987f, 13.1765f, 25.5773f, 13.0739f, 25.6094f, 12.9536f)
    gear.curveTo(25.6415f, 12.8333f, 25.6247f, 12.7052f, 25.5625f, 12.5973f)
    gear.lineTo(24.2031f, 10.2323f)
    gear.curveTo(24.1406f, 10.1246f, 24.0379f, 10.0461f, 23.9177f, 10.014f)
    gear.curveTo(23.7974f, 9.9818f, 23.6692f, 9.9987f, 23.5614f, 10.0609f)
    gear.curveTo(23.1853f, 10.2779f, 22.7556f, 10.3844f, 22.3217f, 10.3682f)
    gear.curveTo(21.8878f, 10.352f, 21.4672f, 10.2137f, 21.1084f, 9.9692f)
    gear.curveTo(20.7847f, 9.7467f, 20.4439f, 9.5502f, 20.089f, 9.3817f)
    gear.curveTo(19.6978f, 9.195f, 19.3673f, 8.9015f, 19.1355f, 8.5352f)
    gear.curveTo(18.9038f, 8.1688f, 18.7802f, 7.7444f, 18.7791f, 7.3109f)
    gear.curveTo(18.78f, 7.2487f, 18.7685f, 7.1869f, 18.7453f, 7.1291f)
    gear.curveTo(18.7221f, 7.0713f, 18.6877f, 7.0187f, 18.6441f, 6.9742f)
    gear.curveTo(18.6004f, 6.9298f, 18.5484f, 6.8945f, 18.491f, 6.8703f)
    gear.curveTo(18.4337f, 6.8461f, 18.3721f, 6.8336f, 18.3098f, 6.8333f)
    gear.horizontalLineTo(15.5818f)
    gear.curveTo(15.4573f, 6.8333f, 15.3379f, 6.8828f, 15.2499f, 6.9708f)
    gear.curveTo(15.1619f, 7.0588f, 15.1125f, 7.1782f, 15.1125f, 7.3027f)
    gear.curveTo(15.1125f, 7.7374f, 14.9896f, 8.1632f, 14.758f, 8.5311f)
    gear.curveTo(14.5264f, 8.8989f, 14.1955f, 9.1938f, 13.8035f, 9.3817f)
    gear.curveTo(13.4482f, 9.55f, 13.1071f, 9.7465f, 12.7832f, 9.9692f)
    gear.curveTo(12.4257f, 10.2139f, 12.0065f, 10.3529f, 11.5736f, 10.3702f)
    gear.curveTo(11.1407f, 10.3876f, 10.7117f, 10.2826f, 10.3357f, 10.0673f)
    gear.curveTo(10.2823f, 10.0355f, 10.2231f, 10.0146f, 10.1615f, 10.0058f)
    gear.curveTo(10.1f, 9.9971f, 10.0373f, 10.0006f, 9.9771f, 10.0162f)
    gear.curveTo(9.9169f, 10.0318f, 9.8604f, 10.0591f, 9.8109f, 10.0967f)
    gear.curveTo(9.7614f, 10.1343f, 9.7198f, 10.1813f, 9.6885f, 10.2351f)
    gear.lineTo(8.3255f, 12.601f)
    gear.curveTo(8.2945f, 12.6544f, 8.2745f, 12.7133f, 8.2663f, 12.7745f)
    gear.curveTo(8.2582f, 12.8356f, 8.2622f, 12.8978f, 8.2782f, 12.9574f)
    gear.curveTo(8.2941f, 13.017f, 8.3216f, 13.0728f, 8.3591f, 13.1218f)
    gear.curveTo(8.3967f, 13.1707f, 8.4435f, 13.2118f, 8.4969f, 13.2427f)
    gear.curveTo(8.8744f, 13.4651f, 9.1816f, 13.7895f, 9.383f, 14.1787f)
    gear.curveTo(9.5844f, 14.5679f, 9.6719f, 15.006f, 9.6354f, 15.4427f)
    gear.curveTo(9.6207f, 15.626f, 9.6125f, 15.8121f, 9.6125f, 16.0f)
    gear.curveTo(9.6125f, 16.1879f, 9.6207f, 16.374f, 9.639f, 16.561f)
    gear.curveTo(9.6755f, 16.9977f, 9.588f, 17.4358f, 9.3867f, 17.825f)
    gear.curveTo(9.1853f, 18.2141f, 8.8781f, 18.5386f, 8.5006f, 18.761f)
    gear.curveTo(8.3928f, 18.8235f, 8.3143f, 18.9261f, 8.2822f, 19.0464f)
    gear.curveTo(8.2501f, 19.1667f, 8.2669f, 19.2948f, 8.3291f, 19.4027f)
    gear.lineTo(9.6885f, 21.7677f)
    gear.curveTo(9.751f, 21.8754f, 9.8537f, 21.9539f, 9.974f, 21.986f)
    gear.curveTo(10.0942f, 22.0182f, 10.2224f, 22.0013f, 10.3302f, 21.9391f)
    gear.curveTo(10.7063f, 21.7219f, 11.136f, 21.6152f, 11.5699f, 21.6315f)
    gear.curveTo(12.0039f, 21.6477f, 12.4244f, 21.7861f, 12.7832f, 22.0308f)
    gear.curveTo(13.1069f, 22.2533f, 13.4477f, 22.4498f, 13.8025f, 22.6183f)
    gear.curveTo(14.1938f, 22.805f, 14.5243f, 23.0985f, 14.7561f, 23.4648f)
    gear.curveTo(14.9878f, 23.8312f, 15.1114f, 24.2556f, 15.1125f, 24.6891f)
    gear.curveTo(15.1116f, 24.7513f, 15.1231f, 24.8132f, 15.1463f, 24.8709f)
    gear.curveTo(15.1695f, 24.9287f, 15.2039f, 24.9813f, 15.2475f, 25.0258f)
    gear.curveTo(15.2912f, 25.0702f, 15.3432f, 25.1055f, 15.4006f, 25.1297f)
    gear.curveTo(15.4579f, 25.1539f, 15.5195f, 25.1664f, 15.5818f, 25.1667f)
    gear.horizontalLineTo(18.3098f)
    gear.curveTo(18.4343f, 25.1667f, 18.5537f, 25.1172f, 18.6417f, 25.0292f)
    gear.curveTo(18.7297f, 24.9412f, 18.7791f, 24.8218f, 18.7791f, 24.6973f)
    gear.curveTo(18.7786f, 24.2622f, 18.9013f, 23.8357f, 19.1329f, 23.4674f)
    gear.curveTo(19.3645f, 23.099f, 19.6957f, 22.8037f, 20.0881f, 22.6156f)
    gear.curveTo(20.4434f, 22.4473f, 20.7845f, 22.2508f, 21.1084f, 22.028f)
    gear.curveTo(21.466f, 21.7835f, 21.8852f, 21.6447f, 22.318f, 21.6273f)
    gear.curveTo(22.7509f, 21.61f, 23.1799f, 21.7149f, 23.5559f, 21.9299f)
    gear.curveTo(23.664f, 21.9934f, 23.7928f, 22.0114f, 23.9142f, 21.98f)
    gear.curveTo(24.0355f, 21.9485f, 24.1394f, 21.8702f, 24.2031f, 21.7622f)
    gear.lineTo(25.5661f, 19.399f)
    gear.curveTo(25.5971f, 19.3456f, 25.6171f, 19.2867f, 25.6253f, 19.2255f)
    gear.curveTo(25.6334f, 19.1644f, 25.6294f, 19.1022f, 25.6134f, 19.0426f)
    gear.curveTo(25.5975f, 18.983f, 25.57f, 18.9272f, 25.5325f, 18.8782f)
    gear.curveTo(25.4949f, 18.8293f, 25.4481f, 18.7882f, 25.3947f, 18.7573f)
    gear.curveTo(25.0172f, 18.5349f, 24.71f, 18.2105f, 24.5086f, 17.8213f)
    gear.curveTo(24.3072f, 17.4321f, 24.2197f, 16.994f, 24.2562f, 16.5573f)
    gear.close()
    ImageVectorBuilder.addPath(builder, gear.nodes, 1, gearFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
    // As with the pause icon, the field is set only after build returns, and every later call
    // returns this same object.
    val result = builder.build()
    settingsIcon = result
    return result
}
