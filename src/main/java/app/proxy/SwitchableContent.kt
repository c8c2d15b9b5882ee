// AppUiKt's "or" dividers (AuthDivider, OrDivider and SwitchableContent, which picks one), moved
// unchanged out of AppUiKt.kt; the login-with-code page's body
// (LoginComposeLambda's last kind) calls SwitchableContent.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.proxy

import colors.AppColors
import divider.DividerStyle
import dividerlambdas.SwitchRestartLambda
import foundation.InlineHelpers
import layouts.Arrangement
import layouts.ColumnPolicies
import layouts.ColumnScopeImpl
import layouts.RowPolicies
import layouts.RowScopeImpl
import material.MaterialComponents
import material.Texts
import material.Typography
import material.TypographyLocal
import node.ComposeUiNode
import restartlambdas.ModifierRestartLambda
import runtime.*
import runtime.ComposerImpl
import runtime.Updater
import spacing.Spacing
import strings.Strings
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import util.Helpers

import com.norrelor.android.resources.R

import java.util.Locale

/**
 * Lays out a row of a divider, the uppercased "or" label and a second divider, spaced by
 * Spacing.medium and centered vertically. changed uses a single 3-bit slot for modifier, with bit
 * 0 forcing recomposition.
 */
fun AuthDivider(modifier: Modifier, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-2054551690)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    // Mask 3 keeps the force bit and the low bit of the modifier's slot. A value of 2 means the
    // modifier was reported unchanged and no pass was forced, so the row is skipped whenever the
    // composer allows it.
    if ((dirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val start = Arrangement.Start
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Spacing.medium), Alignments.CenterVertically, composer, 48)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        // On first composition a new layout node is created from ComposeUiNode.Constructor; on
        // later passes the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
        Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is written to the node only when inserting or when the remembered
        // hash no longer matches.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            Helpers.applyCompoundKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Updater.set(ComposeUiNode.SetModifier, composer, materialized)
        val companion = ModifierCompanion.INSTANCE
        // Both dividers take weight 1f, so they split the width left over after the label equally
        // and the label stays centered.
        val weighted = RowScopeImpl.weight(companion, 1.0f)
        val color = AppColors.divider
        val thickness = 1f
        MaterialComponents.horizontalDivider(weighted, thickness, color, composer, 48, 0)
        // Uppercasing with Locale.ROOT makes the label the same on every device locale, for
        // example avoiding the Turkish dotted capital I.
        val upperCase = Strings.stringResource(R.string.auth_divider_or, composer).uppercase(Locale.ROOT)
        // 65530 is 0xFFFA. With bits 0 and 2 clear, the text and the color are used as passed, and
        // every other parameter takes its default.
        Texts.text(upperCase, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(TypographyLocal.LocalTypography) as Typography).labelSmall, composer, 0, 0, 65530)
        MaterialComponents.horizontalDivider(RowScopeImpl.weight(companion, 1.0f), thickness, color, composer, 48, 0)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierRestartLambda(modifier, changed, 3))
    }
}

/**
 * Picks the divider by style.ordinal: 0 draws AuthDivider's horizontal row, 1 draws OrDivider's
 * vertical column, and any other ordinal throws from InlineHelpers.noBranchMatched.
 */
fun SwitchableContent(modifier: Modifier, style: DividerStyle, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(115215833)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(style)) 32 else 16)
    }

    // 0x13 keeps the force bit and the low bits of both slots. 18 (0x12) means modifier and style
    // were both reported unchanged, so the body is skipped.
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        when (style.ordinal) {
            0 -> {
                // Each branch has its own replace group key, so switching style discards the other
                // branch's slots instead of reusing them.
                composer.startReplaceGroup(432097152)
                // dirty and 0xe passes on only the modifier's slot as the child's changed, which
                // lets the child skip when the modifier is unchanged.
                AuthDivider(modifier, composer, dirty and 0xe)
                composer.end(false)
            }

            1 -> {
                composer.startReplaceGroup(432099838)
                OrDivider(modifier, composer, dirty and 0xe)
                composer.end(false)
            }

            else -> throw InlineHelpers.noBranchMatched(432095659, composer, false)
        }
    }

    // The restart scope re-runs with the original modifier, style and changed flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwitchRestartLambda(modifier, style, changed, 7))
    }
}

/**
 * The vertical form of AuthDivider: a column centered horizontally, with the label between two
 * vertical dividers. It uses the same skip test and node setup as AuthDivider.
 */
fun OrDivider(modifier: Modifier, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-317069368)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed

    if ((dirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val start = Arrangement.Start
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(Spacing.medium), Alignments.CenterHorizontally, composer, 48)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifiers.materialize(composer, modifier)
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
        val companion = ModifierCompanion.INSTANCE
        // Each divider takes weight 1f of the column, so the two share the height left by the
        // label equally and the label sits in the middle. Each is then passed through c_2.m with
        // the 1f thickness before drawing.
        val weighted = ColumnScopeImpl.weight(companion, 1.0f)
        val thickness = 1f
        val sized = androidx.compose.foundation.layout.c_2.m(weighted, thickness)
        val color = AppColors.divider
        MaterialComponents.verticalDivider(sized, 0.0f, color, composer, 0)
        // Same locale-independent uppercasing as in AuthDivider, so both divider styles show
        // identical text.
        val upperCase = Strings.stringResource(R.string.auth_divider_or, composer).uppercase(Locale.ROOT)
        Texts.text(upperCase, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(TypographyLocal.LocalTypography) as Typography).labelSmall, composer, 0, 0, 65530)
        MaterialComponents.verticalDivider(
            androidx.compose.foundation.layout.c_2.m(ColumnScopeImpl.weight(companion, 1.0f), thickness), 0.0f, color, composer, 0)
        composer.end(true)
    }

    // The restart scope re-runs with the original modifier and changed flags, as AuthDivider does.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierRestartLambda(modifier, changed, 2))
    }
}
