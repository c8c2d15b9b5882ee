/*
 * Composes one category block: a column whose first child is a header row with the category name
 * in title style and, for premium categories, an accent-coloured premium label, and whose second
 * child is a lazy row of the category's items. The code drives the Composer directly: a restart
 * group, change bits for each parameter, a defaults section, reusable nodes that each get a
 * measure policy, locals, key hash and modifier, and replace groups around the optional and
 * remembered parts. Spacing comes from the Spacing theme local unless the defaults section is
 * skipped, and the restart scope calls categoryRow again with the spacing already chosen.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.norrelor.ui

import com.norrelor.android.core.ui.R
import app.dispatch3.SwitchLambda as ComposeLambdas
import content.CategoryContent
import helpers.ComposeOutlines
import layout.Arrangements
import layout.Columns
import layout.Rows
import lazy.LazyLists
import material.ColorLocals
import material.Colors
import material.accent
import material.label
import material.title
import material.Texts
import material.TypeLocals
import material.TypeScale
import node.NodeSetters
import res.StringLookup
import runtime.*
import runtime.ComposeCalls
import runtime.Composer
import runtime.ComposerMarkers
import text.TextStyling
import theme.Spacing
import theme.ThemeLocals as SpacingLocal
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/** Moved out of the merged AppUtils (left out of the build): a category's title row and its items. */
object CategoryRows {
    @JvmStatic
    fun categoryRow(
        content: CategoryContent, itemSpacing: Float, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int,
    ) {
        // spacing is reassigned in the defaults section, and the restart lambda captures its final
        // value.
        var spacing = itemSpacing
        composer.startRestartGroup(136993115)
        var dirty: Int
        // Bits 0x6 of changed belong to content; when the caller gave no information, the instance
        // is compared: 4 means changed, 2 means the same. For example, changed 0 with a new
        // content gives dirty 4.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // itemSpacing's bits (0x30) are always marked the same, 0x10.
        if ((changed and 0x30) == 0) {
            dirty = dirty or 0x10
        }
        // onItemClick's bits (0x380): 256 when the instance changed, 128 when it is the same.
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(onItemClick)) 256 else 128
        }
        // The mask 0x93 checks bit 1 and the three parameters' "same" bits. For example, dirty 2
        // or 0x10 or 128 equals 146 and may skip; a changed content sets 4 instead of 2, so the
        // masked value is 144 and the body runs.
        if ((dirty and 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            // On a restart (bit 1 set) with defaults still valid, the defaults are skipped and the
            // captured spacing stays.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                // Both branches drop spacing's bits, since the later check reads only
                // onItemClick's bits.
                dirtyDefaults = dirty and 0x70.inv()
            } else {
                // By default, spacing is the theme's horizontal spacing.
                spacing = (composer.consume(SpacingLocal.local) as Spacing).horizontal.value
                dirtyDefaults = dirty and 0x70.inv()
            }
            composer.endDefaults()
            val spacingLocal = SpacingLocal.local
            val columnSpacing = Arrangements.spacedBy((composer.consume(spacingLocal) as Spacing).small.value)
            val base = EmptyModifier.instance
            val columnPolicy = Columns.columnPolicy(columnSpacing, Alignments.start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composer, base)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            // A node is created with the factory when inserting; otherwise the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposeCalls.set(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            ComposeCalls.set(setLocalMap, composer, columnLocals)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is applied only on insertion or when the remembered hash differs.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeOutlines.applyKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeCalls.set(setModifier, composer, columnModifier)
            val headerModifier = androidx.compose.foundation.layout.a_2.n(base, spacing, 0.0f, 0.0f, 0.0f, 14)
            // The header row spaces its children by half the theme's small spacing.
            val rowPolicy = Rows.rowPolicy(
                Arrangements.spacedBy((composer.consume(spacingLocal) as Spacing).small.value / 2), Alignments.top,
                composer, 0,
            )
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap()
            val rowModifier = ModifierMaterializer.materialize(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeCalls.set(setMeasurePolicy, composer, rowPolicy)
            ComposeCalls.set(setLocalMap, composer, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                ComposeOutlines.applyKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            ComposeCalls.set(setModifier, composer, rowModifier)
            val header = content.category
            val typeLocal = TypeLocals.local
            val titleStyle = (composer.consume(typeLocal) as TypeScale).title
            Texts.text(
                header.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 65534,
            )
            // The replace group keeps the optional premium label from shifting the slots that
            // follow it.
            composer.startReplaceGroup(-1916306841)
            if (header.isPremium) {
                // The label style is copied with the theme's accent colour.
                val premiumStyle = TextStyling.copyOf(
                    (composer.consume(typeLocal) as TypeScale).label,
                    (composer.consume(ColorLocals.local) as Colors).accent, 0L, null, null, 0L, 0, 0L, null, null,
                    16777214,
                )
                Texts.text(
                    StringLookup.string(R.string.premium_label, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, premiumStyle, composer, 0, 0, 65534,
                )
            }
            // end(false) closes the premium group; end(true) closes the header row's node.
            composer.end(false)
            composer.end(true)
            val rowPadding = androidx.compose.foundation.layout.a_2.a(2, spacing)
            val rowArrangement = Arrangements.spacedBy((composer.consume(spacingLocal) as Spacing).small.value)
            composer.startReplaceGroup(-1721935480)
            // The item lambda is rebuilt when content is a new instance or onItemClick was flagged
            // changed (0x380 bits equal to 256); otherwise the remembered one is reused.
            val invalid = composer.changedInstance(content) or ((dirtyDefaults and 0x380) == 256)
            var items = composer.rememberedValue()
            if (invalid || items === ComposerMarkers.empty) {
                items = ComposeLambdas(26, content, onItemClick)
                composer.updateRememberedValue(items)
            }
            val itemsContent = items as (Any?) -> Unit
            composer.end(false)
            LazyLists.row(
                null, null, rowPadding, false, rowArrangement, null, null, false, null, itemsContent, composer, 0,
                491,
            )
            // Closes the column node.
            composer.end(true)
        }
        // The scope is null when nothing that was read can invalidate this group.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Passing changed or 1 sends the restart through the branch that skips defaults, so
            // the captured spacing is used.
            scope.updateScope { recomposer, _ ->
                categoryRow(content, spacing, onItemClick, recomposer, changed or 1)
            }
        }
    }
}
