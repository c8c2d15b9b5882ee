// ClickableButton, moved out of AppUiKt.kt; the player's icon lambdas
// (app.player.icons) call it as AppUi.ClickableButton, passing null for a defaulted padding.
@file:JvmName("AppUi")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.proxy

import animation.AnimateAsState
import buttons.ButtonContent
import buttons.ButtonRestartLambda
import interaction.MutableInteractionSource
import lambdas.ComposableLambdas
import layouts.BoxWithConstraintsLayout
import layouts.PaddingValues
import minified.packed
import material.ColorScheme
import material.ColorSchemes
import pressstate.PressedState
import runtime.*
import runtime.Composer
import runtime.ComposerImpl
import ui.Modifier
import vector.ImageVector

/**
 * Draws an icon button that shrinks to 0.8 scale while pressed and returns to 1.0 on release,
 * inside a BoxWithConstraints whose content is ButtonContent. changed holds each parameter's
 * change state in a 3-bit slot, with bit 0 forcing recomposition. defaults flags the parameters
 * left to their defaults: 4 for selected, 8 for enabled, 0x10 for tint and 0x20 for
 * contentPadding.
 */
fun ClickableButton(
    icon: ImageVector,
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean,
    tint: Long,
    contentPadding: PaddingValues?,
    onClick: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-2141075351)
    var isSelected = selected
    var isEnabled = enabled
    var color = tint
    // A slot gets 2 (0b010 in place) when the composer reports the value unchanged and 4 (0b100)
    // when it changed. A slot the caller already filled is left as given.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val selectedDefault = defaults and 4
    // A defaulted parameter has its slot marked static, as 0x180 here, so it never blocks
    // skipping.
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isSelected)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isEnabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // A defaulted tint always counts as unchanged, because its real value is only read from
        // the theme further down.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changedLong(color)) 16384 else 8192)
    }
    val paddingDefault = defaults and 0x20
    var padding: PaddingValues?
    if (paddingDefault != 0) {
        dirty = dirty or 0x30000
        padding = contentPadding
    } else if ((0x30000 and changed) == 0) {
        padding = contentPadding
        dirty = dirty or (if (composer.changed(contentPadding)) 131072 else 65536)
    } else {
        padding = contentPadding
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 1048576 else 524288)
    }
    // 0x92493 keeps bit 0 and the low bit pair of all seven slots. 599186 is 0x92492, so the body
    // is skipped only when no pass is forced and every argument reads unchanged or static.
    if ((0x92493 and dirty) == 599186 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the defaults group is
        // skipped and the parameters keep the values they came in with.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (selectedDefault != 0) {
                isSelected = false
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if ((defaults and 0x10) != 0) {
                // The default tint is the current color scheme's onSurface, packed into a Long.
                // Its dirty slot is cleared because the theme can change without the argument
                // changing.
                color = (composer.consume(ColorSchemes.LocalColorScheme) as ColorScheme).onSurface.packed()
                dirty = dirty and 0xe000.inv()
            }
            if (paddingDefault != 0) {
                padding = androidx.compose.foundation.layout.a_2.a(3, 0.0f)
            }
        }
        composer.endDefaults()
        composer.startReplaceGroup(-914440576)
        // The interaction source is created once, on first composition, and then remembered, so
        // press tracking survives recomposition.
        var cached = composer.rememberedValue()
        if (cached === Composer.Empty) {
            cached = MutableInteractionSource()
            composer.updateRememberedValue(cached)
        }
        val interactionSource = cached as MutableInteractionSource
        composer.end(false)
        val pressed = PressedState.collectIsPressedAsState(interactionSource, composer).getValue() as Boolean
        val scale = AnimateAsState.animateFloat(if (pressed) 0.8f else 1.0f, null, "ButtonAnimation", composer, 3072, 22)
        // ((dirty shr 3) and 0xe) moves the modifier's slot (bits 4-6) into slot 0 for the box,
        // and 0xc00 marks the content lambda as static. padding!! needs a non-null contentPadding
        // unless flag 0x20 is set.
        BoxWithConstraintsLayout.boxWithConstraints(
            modifier, null, false,
            ComposableLambdas.rememberComposableLambda(-2102175533,
                ButtonContent(modifier, scale, interactionSource, onClick, isEnabled, isSelected, padding!!, color, icon), composer),
            composer, ((dirty shr 3) and 0xe) or 0xc00, 6
        )
    }
    // A returned scope re-runs this function with the resolved selected, enabled, tint and padding
    // values, together with the original changed and defaults.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ButtonRestartLambda(icon, modifier, isSelected, isEnabled, color, padding, onClick, changed, defaults))
    }
}
