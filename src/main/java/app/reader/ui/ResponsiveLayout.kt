/*
 * Chooses between two page layouts from the current window size and orientation, then may add a
 * notice over the page. Navigation type 0 builds mainLayout from a PageContentSlot and a
 * PageContentSlot2. Type 1 builds a navigation scaffold from three remembered callbacks and the
 * caller's content wrapped in a SlotContent, and any other type throws. When the page state marks
 * a car or TV device, a full-size box holding a caption string padded by the system bar insets is
 * emitted after the layout.
 */
package app.reader.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import app.navigation2.NavControllerAction as CategoryEffectAction
import app.compose.Alignments
import app.compose.BoxPolicies
import app.compose.ComposableLambdas
import app.compose.ComposeErrors
import minified.composeValue
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import app.compose.KeyHashUpdater
import app.compose.NodeSetters
import app.compose.NodeUpdater
import app.compose.material.AppText
import app.compose.material.TypographyLocals
import material.caption
import app.dispatch3.EventMapper as ActionFactory
import app.display.MainState
import app.navigation.Destination
import app.navigation.NavController
import app.navigation4.KnownTypeEntry
import app.resources.StringResources
import theme.ThemeLocals
import app.ui.AppUiHelpers
import app.ui.slots.SlotContent
import runtime.materializeModifier

/**
 * Function object invoked with a Composer; the caller's content lambda is handed to whichever
 * layout is chosen.
 */
@OptIn(InternalComposeApi::class)
class ResponsiveLayout(
    val destination: Destination?,
    val pageModel: MainState,
    val onSelect: (Any?) -> Unit,
    val navController: NavController,
    val onArtistClick: () -> Unit,
    val content: (PaddingValues, Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With no parameters of its own, only bits 0 and 1 matter: changed 2, with bit 1 set and
        // bit 0 clear, lets the whole body be skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // e_2.F gets the window size and the configuration orientation, and only the ordinal
            // of its result is used to pick the branch.
            val navigationType = com.bumptech.glide.e_2.F(
                composer.consume(ThemeLocals.LocalWindowSize),
                composer.consume(LocalConfiguration).orientation
            ).ordinal
            if (navigationType != 0) {
                if (navigationType != 1) {
                    // Any ordinal other than 0 or 1 throws the error built by
                    // ComposeErrors.unexpectedBranch instead of composing anything.
                    throw ComposeErrors.unexpectedBranch(237216274, composer, false)
                }
                composer.startReplaceGroup(-1232412353)
                val route = destination?.route
                val miniPlayerState = pageModel.miniPlayerState
                composer.startReplaceGroup(237345906)
                // The three callbacks follow the same remember pattern: each is rebuilt only when
                // a value it captures changes, or on first composition.
                val selectChanged = composer.changed(onSelect)
                var onNavItemClick = composer.rememberedValue()
                if (selectChanged || onNavItemClick === Composer.Empty) {
                    onNavItemClick = ActionFactory(5, onSelect)
                    composer.updateRememberedValue(onNavItemClick)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(237349458)
                val navChanged = composer.changedInstance(navController)
                var onBack = composer.rememberedValue()
                if (navChanged || onBack === Composer.Empty) {
                    // Keyed only on the navController instance, the only value this
                    // CategoryEffectAction captures.
                    onBack = CategoryEffectAction(navController, 22)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(237351945)
                val forwardChanged = composer.changedInstance(navController) or composer.changed(onSelect)
                var onEntryClick = composer.rememberedValue()
                if (forwardChanged || onEntryClick === Composer.Empty) {
                    // Mode 0 here and mode 1 in PageContentSlot behave the same, because
                    // ActionForwarder calls navigateToEntry on both branches.
                    onEntryClick = ActionForwarder(navController, onSelect, 0)
                    composer.updateRememberedValue(onEntryClick)
                }
                composer.endReplaceGroup()
                // The caller's content is wrapped in a SlotContent and remembered under a fixed
                // key, then passed to the scaffold after the callbacks.
                val topBar = ComposableLambdas.remember(-372309074, SlotContent(content, 3), composer)
                AppUiHelpers.navigationScaffold(
                    miniPlayerState,
                    pageModel.cornerAdsConfig,
                    onNavItemClick as ActionFactory,
                    route,
                    pageModel.isPremiumUser,
                    onBack as CategoryEffectAction,
                    onEntryClick as ActionForwarder,
                    null,
                    topBar,
                    composer,
                    100663296
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(237219700)
                // Type 0 gives both slot classes the same page state, destination, onSelect and
                // navController, so the rail and the page body react to the same inputs; only the
                // body also gets content.
                val bottomBar = ComposableLambdas.remember(
                    -90022234,
                    PageContentSlot(pageModel, destination, onSelect, navController, onArtistClick),
                    composer
                )
                app.accounts.mainLayout(
                    bottomBar,
                    ComposableLambdas.remember(
                        -1469807547,
                        PageContentSlot2(pageModel, destination, content, onSelect, navController),
                        composer
                    ),
                    composer,
                    54
                )
                composer.endReplaceGroup()
            }
            // Checked after either branch, so the notice box is emitted in addition to the chosen
            // layout and does not replace it.
            if (pageModel.isCarOrTvDevice) {
                val modifier = Modifier
                val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // Full-size box node holding the notice text
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.overlay, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(fillModifier)
                // Same node sequence as PageContentSlot2: open a reusable node, create or reuse
                // it, apply the measure policy, locals, key hash and modifier, then emit the text
                // and close with endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeSetters.nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(NodeSetters.setLocals, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
                // The system bar insets become padding at the current density, so the text keeps
                // clear of the system bars, and a_2.n adds the theme spacing as one more value.
                val systemInsets = composeValue(composer) { WindowInsets.systemBars }
                val density = composer.consume(LocalDensity)
                val textModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.j(
                        modifier,
                        systemInsets.asPaddingValues(density)
                    ),
                    0.0f,
                    0.0f,
                    composer.consume(ThemeLocals.LocalDimensions).spacing.value,
                    0.0f,
                    11
                )
                val textStyle = composer.consume(TypographyLocals.local).caption
                AppText.text(
                    StringResources.string(2131886913, composer),
                    textModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65532
                )
                // Closes the notice box, whose only child is the text.
                composer.endNode()
            }
        }
    }
}
