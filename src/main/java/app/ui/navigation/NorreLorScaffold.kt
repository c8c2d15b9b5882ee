/*
 * Renders the player screen's body inside a scaffold slot through a UiComposer, opening and
 * closing keyed groups in a fixed order. It first records in flags which of the two slot arguments
 * changed, and skips the body when the composer allows it. With no PlayerScreenState it emits one
 * box node holding a centered circular progress indicator. Otherwise it draws the backdrop, lays
 * out adaptive content under a padded and layered modifier, and renders the PlayerSheet. Callbacks
 * passed to children are kept in the composer's remembered slots and rebuilt only when their
 * inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.navigation

import app.category.CategoryEffectAction as LauncherAction
import activity.ResultLauncher
import android.content.Context
import artwork.Backdrop
import app.chapter.ChapterItemDynamicState
import app.ui.compose2.ComposeHelpers
import theme.Dimens
import theme.ThemeLocals as DimensLocals
import app.di6.ClientSetupHandler as PlayerEventHandler
import foundation.BoxPolicies
import androidx.compose.foundation.layout.PaddingValues as InsetPadding
import foundation.InsetsHolder
import foundation.InsetsHolders
import androidx.compose.foundation.layout.BoxScope as ScaffoldContentScope
import helpers.KeyHashHelper
import app.dispatch3.EventMapper as ClickForwarder
import app.dispatch3.SwitchLambda as LayerTransform
import loading.LoadingStyle
import material.ColorPalette
import material.accent
import material.PaletteLocals
import material.SheetState as PanelState
import material.ProgressIndicators
import modifiers.Alignments
import modifiers.BaseModifier
import modifiers.ModifierUtils
import layout.bottom
import layout.plus
import layout.top
import node.UiNodeOps
import app.playerstate.PlayerScreenState
import runtime.*
import runtime.ComposerConstants
import runtime.MutableValue
import runtime.NodeUpdater
import runtime.StateValue
import runtime.UiComposer
import sheets.PlayerSheet

class NorreLorScaffold(
    val state: PlayerScreenState?,
    val scope: StateValue,
    val selection: StateValue,
    val onClick: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val onCancel: MutableValue,
    val onConfirm: MutableValue,
    val onSelect: MutableValue,
    val context: Context,
    val launcher: ResultLauncher,
    val onOpen: () -> Unit,
    val colors: PanelState,
    val options: ChapterItemDynamicState,
    val onShare: (Any?) -> Unit,
    val lineState: MutableValue,
) : (ScaffoldContentScope, InsetPadding, UiComposer, Int) -> Unit {
    override fun invoke(contentScope: ScaffoldContentScope, innerPadding: InsetPadding, composer: UiComposer, changed: Int) {
        var flags: Int
        // Bits 6 of changed carry the caller's report for contentScope. When they are zero, the
        // composer is asked and sets 4 if contentScope changed, 2 if not.
        if ((changed and 6) == 0) {
            flags = (if (composer.changed(contentScope)) 4 else 2) or changed
        } else {
            flags = changed
        }
        // Bits 0x30 do the same for innerPadding, setting 32 if it changed and 16 if not.
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changed(innerPadding)) 32 else 16)
        }
        // Skipping needs flags and 0x93 to equal 146. That means bits 2, 16 and 0x80 are set and
        // bit 1 is clear. With changed = 0 and nothing changed, flags is 18, and 18 and 0x93 is
        // 18, so the body still runs.
        if ((flags and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = BaseModifier.INSTANCE
            val screenState = state
            if (screenState == null) {
                // No player state yet: show a centered progress indicator.
                composer.startGroup(-1541456936)
                val fill = androidx.compose.foundation.layout.c_2.c
                composer.startGroup(2076633166)
                val boxModifier = ModifierUtils.wrap(fill, LoadingStyle.DEFAULT)
                composer.end(false)
                val measureRule = BoxPolicies.policy(Alignments.center, false)
                val keyHash = composer.keyHash
                val localMap = composer.localMap()
                val nodeModifier = ModifierUtils.materialize(composer, boxModifier)
                val factory = UiNodeOps.factory
                composer.startNode()
                // On first composition the node is built from the factory. Later passes reuse the
                // existing node and only update it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measureRule)
                NodeUpdater.set(UiNodeOps.setLocalMap, composer, localMap)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only when inserting or when it differs from the
                // remembered value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashHelper.update(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(UiNodeOps.setModifier, composer, nodeModifier)
                val bottom = innerPadding.bottom()
                val dimensLocal = DimensLocals.dimens
                // The indicator's bottom value is the slot's bottom inset plus
                // loadingBottomPadding from the dimens local. It is sized by loadingIndicatorSize
                // and colored with the palette accent.
                ProgressIndicators.circular(
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.n(
                            baseModifier,
                            0.0f,
                            0.0f,
                            0.0f,
                            bottom + (composer.consume(dimensLocal) as Dimens).loadingBottomPadding,
                            7,
                        ),
                        (composer.consume(dimensLocal) as Dimens).loadingIndicatorSize.value,
                    ),
                    (composer.consume(PaletteLocals.palette) as ColorPalette).accent,
                    0.0f,
                    0L,
                    0,
                    composer,
                    0,
                    28,
                )
                // end(true) closes the node opened by startNode, and the following end(false)
                // closes the loading branch's outer group.
                composer.end(true)
                composer.end(false)
            } else {
                composer.startGroup(-539861265)
                val fill = androidx.compose.foundation.layout.c_2.c
                // The backdrop is drawn with the state's backgroundUri before any content, so it
                // sits behind it.
                Backdrop.draw(fill, screenState.backgroundUri, null, composer, 6, 4)
                val bottom = innerPadding.bottom()
                val dimensLocal = DimensLocals.dimens
                // Both vertical values add the slot inset to the dimens padding. For example, a
                // bottom inset of 56 with contentBottomPadding 16 gives 72.
                val bottomPadding = bottom + (composer.consume(dimensLocal) as Dimens).contentBottomPadding
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                    baseModifier,
                    0.0f,
                    innerPadding.top() + (composer.consume(dimensLocal) as Dimens).contentTopPadding,
                    0.0f,
                    bottomPadding,
                    5,
                ).then(fill)
                composer.startGroup(-1541419613)
                val layerScope = this.scope
                val scopeChanged = composer.changed(layerScope)
                val layerSelection = this.selection
                val layerChanged = scopeChanged or composer.changed(layerSelection)
                var layerBlock = composer.rememberedValue()
                val empty = ComposerConstants.empty
                // A new LayerTransform is built when scope or selection changed, or on first run
                // when the slot still holds ComposerConstants.empty. Otherwise the remembered one
                // is reused.
                if (layerChanged || layerBlock === empty) {
                    layerBlock = LayerTransform(19, layerScope, layerSelection)
                    composer.updateRememberedValue(layerBlock)
                }
                val layerTransform = layerBlock as (Any?) -> Unit
                composer.end(false)
                val layeredModifier = androidx.compose.ui.graphics.a_2.a(paddedModifier, layerTransform)
                composer.startGroup(-1541400412)
                val context = this.context
                val contextChanged = composer.changedInstance(context)
                val launcher = this.launcher
                val actionChanged = contextChanged or composer.changedInstance(launcher)
                var actionBlock = composer.rememberedValue()
                // The launcher action is keyed on the context and launcher instances. lineState is
                // read only when the action is rebuilt.
                if (actionChanged || actionBlock === empty) {
                    val lineState = this.lineState
                    actionBlock = LauncherAction(context, launcher, lineState, 6)
                    composer.updateRememberedValue(actionBlock)
                }
                val launcherAction = actionBlock as () -> Unit
                composer.end(false)
                val onConfirm = this.onConfirm
                val onSelect = this.onSelect
                // The packed int keeps contentScope's bits (flags and 0xe) in place and shifts
                // innerPadding's bits left by 9 into 0xe000, plus the fixed 0x6d80000. For
                // example, flags 18 gives 2 or 0x2000 or 0x6d80000, which is 0x6d82002.
                ComposeHelpers.adaptiveContent(
                    contentScope,
                    layeredModifier,
                    screenState,
                    onClick,
                    innerPadding,
                    onDismiss,
                    onCancel,
                    onConfirm,
                    onSelect,
                    launcherAction,
                    this.onOpen,
                    composer,
                    (flags and 0xe) or 0x6d80000 or ((flags shl 9) and 0xe000),
                    0,
                )
                val insetsCache = InsetsHolder.cache
                // The sheet receives the insets of the holder current for this composer.
                val insetsHolder = InsetsHolders.current(composer)
                composer.startGroup(-1541371341)
                val eventsChanged = composer.changed(screenState) or composer.changed(this.onShare) or
                    composer.changedInstance(context) or composer.changedInstance(launcher)
                val clickHandler = onClick
                val handlerChanged = eventsChanged or composer.changed(clickHandler)
                var handlerBlock = composer.rememberedValue()
                // The event handler is rebuilt when the screen state, onShare, context, launcher
                // or onClick changes. It is built with the fixed 2.
                if (handlerChanged || handlerBlock === empty) {
                    handlerBlock = PlayerEventHandler(
                        screenState,
                        this.context,
                        this.launcher,
                        this.onClick,
                        this.onShare,
                        this.lineState,
                        2,
                    )
                    composer.updateRememberedValue(handlerBlock)
                }
                val eventHandler = handlerBlock as (Any?) -> Unit
                composer.end(false)
                composer.startGroup(-1541334722)
                val clickChanged = composer.changed(clickHandler)
                var clickBlock = composer.rememberedValue()
                // The ClickForwarder over onClick lives in its own group and is rebuilt only when
                // onClick changes. This keeps the callback the sheet receives the same across
                // recompositions.
                if (clickChanged || clickBlock === empty) {
                    clickBlock = ClickForwarder(8, clickHandler)
                    composer.updateRememberedValue(clickBlock)
                }
                val clickForwarder = clickBlock as (Any?) -> Unit
                composer.end(false)
                val colors = this.colors
                PlayerSheet.render(
                    screenState,
                    insetsHolder.insets,
                    colors,
                    this.onSelect,
                    options,
                    eventHandler,
                    clickForwarder,
                    composer,
                    3072,
                )
                // Closes the loaded branch's outer group, so both branches leave the composer's
                // groups balanced.
                composer.end(false)
            }
        }
    }
}
