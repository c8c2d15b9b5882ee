/*
 * Supplies one reusable three-argument Compose lambda for many screens, choosing which content to
 * emit from the integer `kind` fixed at construction. Each call receives a receiver scope, the
 * active `Composer` and a changed-flags number in that order, and always returns `Unit` unless a
 * cast fails or a branch throws. `firstArg` and `secondArg` carry the per-screen inputs: state
 * objects, callbacks, strings or child lambdas, cast inside the matching branch. Most branches
 * follow one pattern: skip when inputs are unchanged, remember event callbacks in replace groups
 * keyed by the inputs, then call a shared composable. Some branches build layout nodes by hand,
 * and the toast branch caches its vector icons in static fields that outlive any single
 * composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, org.koin.core.annotation.KoinInternalApi::class)

package app.dispatch3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.actions.ClickAction
import app.catalog.ItemClick
import app.flow.ChannelEmitter
import app.flow.ViewModelParameters
import app.flows.OfflineChapterUpdate
import app.miniplayer.MiniPlayerState
import app.miniplayer.artwork
import app.miniplayer.message
import app.miniplayer.overlayEnabled
import app.miniplayer.overlayVisible
import app.chapter.PlayState
import app.navigation2.NavControllerAction
import app.navigation2.NavigationAction
import app.playerstate.PlayerScreenState
import app.premium.GoPremiumState
import app.premium.GoPremiumViewModel
import app.screen.CenteredContent
import app.settings.state.SettingsState
import app.state.CombinedFlow
import app.textstyle.TextStyles
import material.body
import material.caption
import material.headline
import app.ui.AuthAction
import app.ui.AuthLinkNone
import app.ui.AuthLinkText
import signup.AuthUiState
import app.ui.BrowserAction
import app.ui.LinkifiedText
import app.ui.LoginAction
import login.LoginInputError
import login.LoginLinkNone
import login.LoginState
import app.screen.MultiAction
import app.span.SpanConfig
import app.ui.UiHelpers
import app.ui.compose.ComposeUtils
import app.ui.compose2.ComposeHelpers
import app.ui.image.ArtworkImages
import app.ui.image.ImageOptions
import app.ui.image.RemoteImages
import app.ui.layout.BoxPolicies
import app.ui.layout.BoxScopes
import app.ui.layout.RowPolicies
import app.ui.material.AppColorScheme
import app.ui.material.ColorSchemeLocals
import app.ui.material.IconComposables
import app.ui.material.TextComposables
import app.ui.material.ToastColors
import app.ui.material.TypographyLocals
import app.ui.runtime.ComposableLambdas
import app.ui.runtime.ComposeOutlines
import app.ui.runtime.GroupOutlines
import app.ui.runtime.LayoutNodeSetters
import app.ui.runtime.ModifierMaterializer
import app.ui.runtime.NodeUpdaters
import app.ui.runtime.Outlines
import app.ui.runtime.StateCollectors
import app.ui.steps.PremiumExploreKt
import colors.AppColors
import app.ui.theme.AppShapes
import theme.Dimens
import theme.LocalDimens
import app.ui.theme.ModifierHelpers
import app.ui.theme.OverlayShapes
import app.ui.util.UiUtils
import app.ui5.ComposeUiHelpers
import app.util.UiHelper
import app.viewmodel.KoinContext
import app.viewmodel.KoinScopeHolder
import app.viewmodel.ViewModelResult
import app.viewmodel.ViewModelStoreOwners
import com.norrelor.android.core.auth.ui.R
import kotlin.reflect.KFunction

/**
 * The whole behaviour hangs on `kind`: values 0 to 12 each select a branch, and any other value,
 * negative ones included, falls through to the login form branch. Because both arguments are typed
 * `Any?`, a wrong pairing of kind and arguments fails only at run time, with a
 * `ClassCastException` inside the branch.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes `kind` at 5, the scrim overlay branch, and swaps the argument order so the `ItemClick`
     * becomes `firstArg` and the callback becomes `secondArg`, which is what that branch casts
     * them to.
     */
    constructor(secondArg: Function1<*, *>, firstArg: ItemClick) : this(5, firstArg, secondArg)

    /**
     * Handles kind 12. It emits one Box layout node, padded from the `LocalDimens` values and
     * centring its content, and runs the child lambda from `secondArg` inside it. `firstArg` must
     * be the base `Modifier` that receives the padding, and the receiver must be a `ColumnScope`.
     */
    private fun cardContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val card = p1 as ColumnScope
        val composer = p2 as Composer
        val changedBits = (p3 as Number).toInt()
        // Skips only when the masked flags equal exactly 16 and the composer reports it may skip.
        // For example, 16 gives 16 and 0x11 = 16, so it skips; 17 gives 17 and 0 gives 0, so both
        // recompose. The same test recurs in most branches below.
        if ((changedBits and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val dimensLocal = LocalDimens
            val horizontal = (composer.consume(dimensLocal) as Dimens).paddingLarge
            // Vertical padding is 70 percent of the medium spacing; a `paddingMedium` of 16.dp,
            // for example, gives 11.2.dp above and below, while the sides use the full
            // `paddingLarge`.
            val vertical = (composer.consume(dimensLocal) as Dimens).paddingMedium * 0.7f
            val padded = (firstArg as Modifier).padding(horizontal = horizontal, vertical = vertical)
            // Box layout node holding the card content
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.Center, false)
            // The key hash and composition-local map are read before the node is started, so they
            // describe this call site, not the new node.
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = LayoutNodeSetters.constructor
            // A reusable node is created only while the composer is inserting; on recomposition
            // the existing node is reused and only its setters run again.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdaters.set(LayoutNodeSetters.setMeasurePolicy, composer, measurePolicy)
            NodeUpdaters.set(LayoutNodeSetters.setCompositionLocals, composer, localMap)
            val setHash = LayoutNodeSetters.setCompositeKeyHash
            // The composite key hash is written on first insertion, or when the stored value no
            // longer matches the current hash. This avoids pushing the same value to the node on
            // every pass.
            if (composer.inserting || composer.rememberedValue() != hash) {
                ComposeOutlines.setCompositeKeyHash(hash, composer, hash, setHash)
            }
            NodeUpdaters.set(LayoutNodeSetters.setModifier, composer, materialized)
            val boxScope = BoxScopes.instance
            (secondArg as ComposableLambda).invoke(boxScope, composer, 6)
            // Closes the node opened by `startReusableNode`; leaving it out would unbalance the
            // composer's group stack for everything emitted afterwards.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Dispatches on `kind` to one branch and returns `Unit`. Locals above the `when` are shared
     * helpers: the base `Modifier`, the `Composer.Empty` sentinel that marks an unset remembered
     * slot, and a `text` variable that some branches overwrite.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Starts as an empty string; only kinds 7 and 10 assign it, and in kind 10 a null play
        // state leaves it empty.
        var text = ""
        val modifier = Modifier
        val emptyKey = Composer.Empty
        val unitValue = Unit
        val second = secondArg
        val first = firstArg

        when (kind) {
            // Kind 0 is the sign-up form. `firstArg` is the `AuthUiState` and `secondArg` is a
            // single event callback from which both form callbacks are derived.
            0 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changedBits = (p3 as Number).toInt()
                if ((changedBits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = modifier.fillMaxWidth(1.0f)
                    val signUp = Mg.a_2.I(R.string.auth_button_signUp, composer)
                    val createAccount = Mg.a_2.I(R.string.auth_button_createAccount, composer)
                    val state = first as AuthUiState
                    val email = state.email
                    val link = state.status
                    // Field errors exist only when the status is an `AuthLinkText`; any other
                    // status passes null for both the email and the password error.
                    val isText = link is AuthLinkText
                    val linkText = if (isText) link as AuthLinkText else null
                    val emailError = linkText?.emailError
                    val linkText2 = if (isText) link as AuthLinkText else null
                    val passwordError = linkText2?.passwordError
                    // This flag is true only for the `AuthLinkNone` status and is handed to the
                    // form as its own argument, separate from the errors.
                    val equalsNone = link == AuthLinkNone
                    // Each remembered callback lives in its own replace group with a fixed key, so
                    // the two slots never overwrite each other; keys must stay unique within this
                    // branch.
                    composer.startReplaceGroup(1972915380)
                    val onInput = second as Function1<Any?, Unit>
                    val changedA = composer.changed(onInput)
                    var onChange = composer.rememberedValue()
                    // The wrapper is rebuilt when the callback has changed or the slot is still
                    // the empty sentinel on first composition; otherwise the stored instance is
                    // reused, so the form sees a stable callback identity.
                    if (changedA || onChange == emptyKey) {
                        onChange = EventMapper(0, onInput)
                        composer.updateRememberedValue(onChange)
                    }
                    val changeCallback = onChange as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    // Keyed on the same `onInput` as the previous group, so both wrappers are
                    // replaced together whenever the caller passes a new callback.
                    composer.startReplaceGroup(1972925797)
                    val changedB = composer.changed(onInput)
                    var content = composer.rememberedValue()
                    if (changedB || content == emptyKey) {
                        content = PairEventMapper(0, onInput)
                        composer.updateRememberedValue(content)
                    }
                    val contentSlot = content as Function2<Composer, Int, Unit>
                    composer.endReplaceGroup()
                    // Both buttons get their labels from separate resource lookups, and the form
                    // receives the full-width modifier, the email and errors, and the two
                    // remembered callbacks.
                    ComposeUtils.authForm(fill, signUp, createAccount, email, emailError, passwordError, equalsNone, changeCallback, contentSlot, composer, 6)
                }
            }

            // Kind 1 is the terms notice. `firstArg` and `secondArg` are the two link callbacks,
            // the first paired with the terms label and the second with the privacy label.
            1 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changedBits = (p3 as Number).toInt()
                if ((changedBits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = modifier.fillMaxWidth(1.0f)
                    val textStyle = (composer.consume(TypographyLocals.current) as TextStyles).caption
                    val termsKey = R.string.auth_info_termsAndConditions
                    // The two labels fill the format arguments of the terms string in order: terms
                    // of use first, then privacy policy.
                    val args = arrayOfNulls<Any>(2)
                    val termsOfUse = R.string.settings_action_termsOfUse
                    args[0] = Mg.a_2.I(termsOfUse, composer)
                    val privacy = R.string.settings_action_privacyPolicy
                    args[1] = Mg.a_2.I(privacy, composer)
                    val termsText = ComposeHelpers.formattedStringResource(termsKey, args, composer)
                    val termsLabel = Mg.a_2.I(termsOfUse, composer)
                    val weight = FontWeight.Bold
                    val underline = TextDecoration.Underline
                    // Each span pairs a label with a tag, "tos" or "pp", and a bold underlined
                    // style; the remembered link handler receives clicks from spans the
                    // `LinkifiedText` composable finds.
                    val span1 = SpanConfig(termsLabel, "tos", SpanStyle(fontWeight = weight, textDecoration = underline))
                    val privacyLabel = Mg.a_2.I(privacy, composer)
                    val list = listOf<SpanConfig>(span1, SpanConfig(privacyLabel, "pp", SpanStyle(fontWeight = weight, textDecoration = underline)))
                    composer.startReplaceGroup(1972980495)
                    val onTerms = first as Function0<Unit>
                    val changedA = composer.changed(onTerms)
                    val onPrivacy = second as Function0<Unit>
                    // `or` is used rather than `||` so `changed` runs for both callbacks on every
                    // pass; short-circuiting would skip the second check and shift the composer's
                    // recorded comparison slots.
                    val changedB = changedA or composer.changed(onPrivacy)
                    var cb = composer.rememberedValue()
                    if (changedB || cb == emptyKey) {
                        cb = LinkClickHandler(0, onTerms, onPrivacy)
                        composer.updateRememberedValue(cb)
                    }
                    val onLinkClick = cb as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    // The remembered handler is rebuilt whenever either callback changes, so a new
                    // terms or privacy action always takes effect.
                    LinkifiedText(termsText, list, fill, textStyle, 3, onLinkClick, composer, 384)
                }
            }

            // Kind 2 is a navigation destination that obtains a `GoPremiumViewModel` through Koin
            // and renders the premium screen. `firstArg` is a `ChannelEmitter` used for the view
            // model's parameters; `secondArg` is the `NavController`.
            2 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceGroup(-1340468439)
                val emitter = first as ChannelEmitter
                // `changedInstance` compares by identity, so a different emitter object rebuilds
                // the parameters lambda even if it is equal to the old one.
                val changedE = composer.changedInstance(emitter)
                var parameters = composer.rememberedValue()
                if (changedE || parameters == emptyKey) {
                    parameters = ViewModelParameters(emitter, 4)
                    composer.updateRememberedValue(parameters)
                }
                val parametersDefinition = parameters as Function0<Any?>
                composer.endReplaceGroup()
                // This group and the inner one below wrap the view model lookup; both are closed
                // together after `resolve`, and the order of those two `endReplaceableGroup` calls
                // must mirror the two starts.
                composer.startReplaceableGroup(-101221098)
                val owner = ViewModelStoreOwners.current(composer)
                // With no `ViewModelStoreOwner` in composition there is nowhere to keep the view
                // model, so the branch fails fast instead of creating an unowned instance.
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val defaultExtras = UiUtils.currentCreationExtras(owner, composer)
                val koinApp = KoinContext.app
                // Fails when no Koin application is registered, because the root scope below can
                // only be read from a started application.
                if (koinApp == null) {
                    throw IllegalStateException("KoinApplication has not been started")
                }
                val rootScope = (koinApp.koin.scopeRegistry as KoinScopeHolder).rootScope
                composer.startReplaceableGroup(-1072256281)
                // When the owner is a back stack entry with arguments, those arguments become the
                // creation extras; otherwise the owner's default extras are used.
                val ownerEntry = owner as? NavBackStackEntry
                val bundle = ownerEntry?.arguments
                val navExtras = if (bundle != null) ComposeUtils.toExtras(bundle, owner) else null
                val viewModelClass = GoPremiumViewModel::class
                val store = owner.viewModelStore
                // Resolution goes through the owner's `ViewModelStore`, so repeated compositions
                // for the same owner get the same view model rather than a new one.
                val vm = ViewModelResult.resolve(viewModelClass, store, null, navExtras ?: defaultExtras, null, rootScope, parametersDefinition)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val premiumVm = vm as GoPremiumViewModel
                // Collecting the state subscribes this composition to the view model's flow; a new
                // emission recomposes this branch with the fresh `GoPremiumState`.
                val premiumState = StateCollectors.collectAsState(premiumVm.state, composer, 0).value as GoPremiumState
                composer.startReplaceGroup(-1340449753)
                val changedVm = composer.changedInstance(premiumVm)
                var handler = composer.rememberedValue()
                if (changedVm || handler == emptyKey) {
                    // A bound reference to `eventHandler` is remembered per view model instance,
                    // so the handler identity stays stable until the view model itself changes.
                    handler = premiumVm::eventHandler
                    composer.updateRememberedValue(handler)
                }
                val eventFunction = handler as KFunction<*>
                composer.endReplaceGroup()
                val onEvent = eventFunction as Function1<Any?, Unit>
                composer.startReplaceGroup(-1340462157)
                val navCtrl = second as NavController
                val changedN = composer.changedInstance(navCtrl)
                var onBack = composer.rememberedValue()
                if (changedN || onBack == emptyKey) {
                    onBack = NavControllerAction(navCtrl, 18)
                    composer.updateRememberedValue(onBack)
                }
                val backAction = onBack as Function0<Unit>
                // The value returned here decides, like `changed` above, whether the
                // `NavigationAction` is rebuilt; the group still open after the third action is
                // closed just before the screen call.
                val changedNav1 = GroupOutlines.endGroupAndStartChanged(composer, false, -1340452874, navCtrl)
                var onNav = composer.rememberedValue()
                if (changedNav1 || onNav == emptyKey) {
                    onNav = NavigationAction(navCtrl, 1)
                    composer.updateRememberedValue(onNav)
                }
                val navigateAction = onNav as Function1<Any?, Unit>
                val changedNav2 = GroupOutlines.endGroupAndStartChanged(composer, false, -1340458962, navCtrl)
                var onNav2 = composer.rememberedValue()
                if (changedNav2 || onNav2 == emptyKey) {
                    onNav2 = NavControllerAction(navCtrl, 19)
                    composer.updateRememberedValue(onNav2)
                }
                val closeAction = onNav2 as Function0<Unit>
                composer.endReplaceGroup()
                // The screen receives the collected state, the event handler and three navigation
                // callbacks, each remembered against the same `NavController`.
                PremiumExploreKt.goPremiumScreen(premiumState, onEvent, backAction, navigateAction, closeAction, composer, 0)
            }

            // Kind 3 is the settings header list item: `firstArg` is the `SettingsState` and
            // `secondArg` a no-argument callback.
            3 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changedBits = (p3 as Number).toInt()
                if ((changedBits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Top padding comes from the medium spacing, and the header spans the full
                    // width.
                    val modified = Modifier.padding(top = (composer.consume(LocalDimens) as Dimens).paddingMedium).fillMaxWidth(1.0f)
                    ComposeUtils.settingsHeader(first as SettingsState, second as Function0<Unit>, modified, composer, 0)
                }
            }

            // Kind 4 is the settings list item; it passes the `SettingsState` and a one-argument
            // callback straight through with no remembered wrapper.
            4 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changedBits = (p3 as Number).toInt()
                if ((changedBits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtils.settingsList(first as SettingsState, second as Function1<Any?, Unit>, composer, 0)
                }
            }

            // Kind 5 draws a full-size scrim overlay that runs a combined click action. It is
            // built by the secondary constructor, so `firstArg` is the `ItemClick` and `secondArg`
            // is the callback.
            5 -> {
                val visibility = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fill = Modifier.fillMaxSize()
                val shape = OverlayShapes.overlay
                val modified = fill.background(AppColors.scrim, shape)
                composer.startReplaceGroup(1958464629)
                val onA = second as Function1<Any?, Unit>
                val changedA = composer.changed(onA)
                val item = first as ItemClick
                // The callback is compared with `changed` and the item with `changedInstance`;
                // either difference rebuilds the remembered action, and `or` keeps both checks
                // running on every pass.
                val changedB = changedA or composer.changedInstance(item)
                var cb = composer.rememberedValue()
                if (changedB || cb == emptyKey) {
                    cb = MultiAction(onA, 0, item)
                    composer.updateRememberedValue(cb)
                }
                val onClick = cb as Function0<Unit>
                composer.endReplaceGroup()
                // The centred content lambda is remembered under a fixed key and placed inside the
                // clickable box, so tapping anywhere on the scrim runs the remembered action.
                UiUtils.clickableBox(modified, onClick, ComposableLambdas.remember(-814036967, CenteredContent(), composer), composer, 384)
            }

            // Kind 6 fills its scope with a remote image: `firstArg` is the image location string
            // and `secondArg` the `ImageOptions`.
            6 -> {
                val card = p1 as ColumnScope
                val composer = p2 as Composer
                val changedBits = (p3 as Number).toInt()
                if ((changedBits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    RemoteImages.image(Modifier.fillMaxSize(), first as String, second as ImageOptions, composer, 6, 0)
                }
            }

            // Kind 7 is a premium button whose title embeds a price. A null `PlayerScreenState`,
            // or one without a price, leaves the format argument as the empty `text`.
            7 -> {
                val visibility = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val state = first as PlayerScreenState?
                text = state?.premiumPrice ?: text
                // The price, or the empty string, is the single format argument of the title
                // resource.
                val message = ComposeHelpers.formattedStringResource(2131886864, arrayOf<Any?>(text), composer)
                composer.startReplaceGroup(-570620248)
                val onA = second as Function0<Unit>
                val changedA = composer.changed(onA)
                var cb = composer.rememberedValue()
                if (changedA || cb == emptyKey) {
                    // The caller's callback is wrapped and remembered, and it is rebuilt only when
                    // that callback changes.
                    cb = ClickAction(onA, 5)
                    composer.updateRememberedValue(cb)
                }
                val onClick = cb as Function0<Unit>
                composer.endReplaceGroup()
                // The plain `Modifier` is passed through, so the button takes no extra size or
                // padding here.
                ComposeHelpers.titledButton(message, modifier, false, onClick, composer, 0, 6)
            }

            // Kind 8 shows the mini-player message centred, with side padding taken from the
            // caller's `PaddingValues` plus the medium spacing on each side.
            8 -> {
                val visibility = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val paddingValues = first as PaddingValues
                val startInset = UiHelpers.startPadding(paddingValues, composer)
                val dimens = LocalDimens
                // Each side adds the inset to the medium spacing; for example, a 24.dp start inset
                // and a 16.dp `paddingMedium` give 40.dp of start padding, and the end side is
                // computed the same way from the end inset.
                val pad = Modifier.padding(
                    start = startInset + (composer.consume(dimens) as Dimens).paddingMedium,
                    end = UiHelpers.endPadding(paddingValues, composer) + (composer.consume(dimens) as Dimens).paddingMedium,
                )
                val textStyle = (composer.consume(TypographyLocals.current) as TextStyles).headline
                // The text is centred, uses the headline style and takes its content from the
                // `MiniPlayerState` in `secondArg`; the other arguments keep their defaults.
                TextComposables.text((second as MiniPlayerState).message, pad, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 54780)
            }

            // Kind 9 draws the mini-player artwork in a square Box sized by `imageSize`, with a
            // `surfaceVariant` background clipped to the artwork shape. The overlay lambda in
            // `secondArg` is drawn on top only when the state allows it.
            9 -> {
                val visibility = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val pad = ModifierHelpers.background(
                    modifier.size((composer.consume(LocalDimens) as Dimens).imageSize),
                    AppShapes.artwork,
                    (composer.consume(ColorSchemeLocals.current) as AppColorScheme).surfaceVariant,
                )
                // Box layout node holding the artwork and its optional overlay
                val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                // The same manual node sequence as in `cardContent`, but top-start aligned, so the
                // overlay is stacked over the artwork from the top-left corner.
                val hash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, pad)
                val factory = LayoutNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(LayoutNodeSetters.setMeasurePolicy, composer, measurePolicy)
                NodeUpdaters.set(LayoutNodeSetters.setCompositionLocals, composer, localMap)
                val setHash = LayoutNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    ComposeOutlines.setCompositeKeyHash(hash, composer, hash, setHash)
                }
                NodeUpdaters.set(LayoutNodeSetters.setModifier, composer, materialized)
                val fill = Modifier.fillMaxSize()
                val miniState = first as MiniPlayerState
                // The artwork fills the whole Box, so any overlay drawn after it covers it.
                ArtworkImages.artwork(fill, miniState.artwork, null, composer, 6)
                composer.startReplaceGroup(1846992045)
                // The overlay runs only when the state has it both enabled and visible, and
                // `secondArg` is non-null; otherwise the replace group stays empty but is still
                // opened and closed so the group structure stays the same either way.
                if (miniState.overlayEnabled && miniState.overlayVisible) {
                    val action = second as Function2<Composer, Int, Unit>?
                    action?.invoke(composer, 0)
                }
                composer.endReplaceGroup()
                // Closes the Box node after the artwork and the optional overlay have been emitted
                // into it.
                composer.endNode()
            }

            // Kind 10 shows a status message whose text depends on the selected `PlayState`, with
            // large top padding.
            10 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changedBits = (p3 as Number).toInt()
                if ((changedBits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pad = Modifier.padding(top = (composer.consume(LocalDimens) as Dimens).paddingLarge)
                    // A null state keeps `text` empty, `All` and `Unplayed` each pick a string,
                    // and any other value throws from the group-mismatch helper. Each case opens
                    // and closes its own keyed group, so switching cases replaces the content
                    // instead of confusing it with the previous one.
                    val state = first as PlayState?
                    when (state) {
                        null -> {
                            composer.startReplaceGroup(-366757141)
                            composer.endReplaceGroup()
                        }
                        PlayState.All -> {
                            composer.startReplaceGroup(542351226)
                            text = Mg.a_2.I(2131886766, composer)
                            composer.endReplaceGroup()
                        }
                        PlayState.Unplayed -> {
                            composer.startReplaceGroup(542355159)
                            text = Mg.a_2.I(2131886785, composer)
                            composer.endReplaceGroup()
                        }
                        else -> throw Outlines.groupMismatch(542349334, composer, false)
                    }

                    // The third argument is true only when the refresh load state of the
                    // `CombinedFlow` in `secondArg` is an `OfflineChapterUpdate`.
                    ComposeUiHelpers.StatusMessage(pad, text, (second as CombinedFlow).loadState.refresh is OfflineChapterUpdate, composer, 0, 0)
                }
            }

            // Kind 11 is toast content: a row holding a white vector icon chosen by the
            // `AuthAction` in `firstArg` and the message string in `secondArg`, spaced by the
            // medium spacing and centred vertically.
            11 -> {
                val snackbar = p1 as BoxScope
                val composer = p2 as Composer
                val changedBits = (p3 as Number).toInt()
                if ((changedBits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val start = Arrangement.Start
                    val dimens = LocalDimens
                    // Row layout node holding the toast icon and message
                    val rowPolicy = RowPolicies.measurePolicy(Arrangement.spacedBy((composer.consume(dimens) as Dimens).paddingMedium), Alignment.CenterVertically, composer, 48)
                    // Same node sequence as `cardContent`, but with a row measure policy and the
                    // bare `Modifier`.
                    val hash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = LayoutNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdaters.set(LayoutNodeSetters.setMeasurePolicy, composer, rowPolicy)
                    NodeUpdaters.set(LayoutNodeSetters.setCompositionLocals, composer, localMap)
                    val setHash = LayoutNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        ComposeOutlines.setCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    NodeUpdaters.set(LayoutNodeSetters.setModifier, composer, materialized)
                    // Both icon variants are drawn at the shared `iconSize` from `LocalDimens`.
                    val padMod = modifier.size((composer.consume(dimens) as Dimens).iconSize)
                    val deezerKind = BrowserAction
                    val toastKind = first as AuthAction
                    // Icons are built once and cached
                    val icon: ImageVector
                    // `BrowserAction` selects the first icon and `LoginAction` the second; any
                    // other action throws below, so a new action needs its own branch here.
                    if (toastKind == deezerKind) {
                        var cached = UiHelper.toastDeezer
                        // The built vector is stored in a static field, so it is assembled once
                        // per process and every later toast reuses that instance.
                        if (cached == null) {
                            // The builder defines a 37 by 38 viewport at the same dp size, so the
                            // path coordinates below map one to one onto dp.
                            val builder = ImageVector.Builder(
                                name = "ToastDeezer",
                                defaultWidth = 37.0.dp,
                                defaultHeight = 38.0.dp,
                                viewportWidth = 37.0f,
                                viewportHeight = 38.0f,
                            )
                            val brush1 = SolidColor(Color(0xFFFFFFFF))
                            // Ten filled white paths are added; each path list is given room for
                            // 32 nodes, far more than the few it holds.
                            val nodes1 = ArrayList<PathNode>(32)
                            nodes1.add(PathNode.MoveTo(33.1304f, 9.9297f))
                            nodes1.add(PathNode.HorizontalTo(26.7812f))
                            nodes1.add(PathNode.VerticalTo(13.4741f))
                            nodes1.add(PathNode.HorizontalTo(33.1304f))
                            nodes1.add(PathNode.VerticalTo(9.9297f))
                            val close = PathNode.Close
                            nodes1.add(close)
                            builder.addPath(pathData = nodes1, pathFillType = PathFillType.NonZero, fill = brush1, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            val brush2 = SolidColor(Color(0xFFFFFFFF))
                            val nodes2 = ArrayList<PathNode>(32)
                            nodes2.add(PathNode.MoveTo(33.1304f, 14.8438f))
                            nodes2.add(PathNode.HorizontalTo(26.7812f))
                            nodes2.add(PathNode.VerticalTo(18.3882f))
                            // The shared helper finishes the path begun by the three preceding
                            // nodes, using the starting coordinates and the shared `Close` node.
                            ComposeOutlines.closeRect(33.1304f, nodes2, 14.8438f, close)
                            builder.addPath(pathData = nodes2, pathFillType = PathFillType.NonZero, fill = brush2, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            val brush3 = SolidColor(Color(0xFFFFFFFF))
                            val nodes3 = ArrayList<PathNode>(32)
                            nodes3.add(PathNode.MoveTo(33.1304f, 19.7578f))
                            nodes3.add(PathNode.HorizontalTo(26.7812f))
                            nodes3.add(PathNode.VerticalTo(23.3023f))
                            ComposeOutlines.closeRect(33.1304f, nodes3, 19.7578f, close)
                            builder.addPath(pathData = nodes3, pathFillType = PathFillType.NonZero, fill = brush3, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            val brush4 = SolidColor(Color(0xFFFFFFFF))
                            val nodes4 = ArrayList<PathNode>(32)
                            nodes4.add(PathNode.MoveTo(10.1148f, 24.6719f))
                            nodes4.add(PathNode.HorizontalTo(3.7656f))
                            nodes4.add(PathNode.VerticalTo(28.2163f))
                            ComposeOutlines.closeRect(10.1148f, nodes4, 24.6719f, close)
                            builder.addPath(pathData = nodes4, pathFillType = PathFillType.NonZero, fill = brush4, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            val brush5 = SolidColor(Color(0xFFFFFFFF))
                            val nodes5 = ArrayList<PathNode>(32)
                            nodes5.add(PathNode.MoveTo(17.7789f, 24.6719f))
                            nodes5.add(PathNode.HorizontalTo(11.4297f))
                            nodes5.add(PathNode.VerticalTo(28.2163f))
                            ComposeOutlines.closeRect(17.7789f, nodes5, 24.6719f, close)
                            builder.addPath(pathData = nodes5, pathFillType = PathFillType.NonZero, fill = brush5, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            val brush6 = SolidColor(Color(0xFFFFFFFF))
                            val nodes6 = ArrayList<PathNode>(32)
                            nodes6.add(PathNode.MoveTo(25.4664f, 24.6719f))
                            nodes6.add(PathNode.HorizontalTo(19.1172f))
                            nodes6.add(PathNode.VerticalTo(28.2163f))
                            ComposeOutlines.closeRect(25.4664f, nodes6, 24.6719f, close)
                            builder.addPath(pathData = nodes6, pathFillType = PathFillType.NonZero, fill = brush6, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            val brush7 = SolidColor(Color(0xFFFFFFFF))
                            val nodes7 = ArrayList<PathNode>(32)
                            nodes7.add(PathNode.MoveTo(33.1304f, 24.6719f))
                            nodes7.add(PathNode.HorizontalTo(26.7812f))
                            nodes7.add(PathNode.VerticalTo(28.2163f))
                            ComposeOutlines.closeRect(33.1304f, nodes7, 24.6719f, close)
                            builder.addPath(pathData = nodes7, pathFillType = PathFillType.NonZero, fill = brush7, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            val brush8 = SolidColor(Color(0xFFFFFFFF))
                            val nodes8 = ArrayList<PathNode>(32)
                            nodes8.add(PathNode.MoveTo(25.4664f, 19.7578f))
                            nodes8.add(PathNode.HorizontalTo(19.1172f))
                            nodes8.add(PathNode.VerticalTo(23.3023f))
                            ComposeOutlines.closeRect(25.4664f, nodes8, 19.7578f, close)
                            builder.addPath(pathData = nodes8, pathFillType = PathFillType.NonZero, fill = brush8, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            val brush9 = SolidColor(Color(0xFFFFFFFF))
                            val nodes9 = ArrayList<PathNode>(32)
                            nodes9.add(PathNode.MoveTo(17.7789f, 19.7578f))
                            nodes9.add(PathNode.HorizontalTo(11.4297f))
                            nodes9.add(PathNode.VerticalTo(23.3023f))
                            ComposeOutlines.closeRect(17.7789f, nodes9, 19.7578f, close)
                            builder.addPath(pathData = nodes9, pathFillType = PathFillType.NonZero, fill = brush9, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            val brush10 = SolidColor(Color(0xFFFFFFFF))
                            val nodes10 = ArrayList<PathNode>(32)
                            nodes10.add(PathNode.MoveTo(17.7789f, 14.8438f))
                            nodes10.add(PathNode.HorizontalTo(11.4297f))
                            nodes10.add(PathNode.VerticalTo(18.3882f))
                            nodes10.add(PathNode.HorizontalTo(17.7789f))
                            nodes10.add(PathNode.VerticalTo(14.8438f))
                            nodes10.add(close)
                            builder.addPath(pathData = nodes10, pathFillType = PathFillType.NonZero, fill = brush10, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            // Building turns the accumulated paths into an immutable
                            // `ImageVector`; it is written to the cache only after every path has
                            // been added.
                            cached = builder.build()
                            UiHelper.toastDeezer = cached
                        }
                        icon = cached
                    } else {
                        // The `else` branch accepts only `LoginAction`; any other action lands
                        // here and is rejected explicitly rather than drawing a wrong icon.
                        if (toastKind != LoginAction) throw NoWhenBranchMatchedException()
                        var cached = ComposeUiHelpers.toastSpotify
                        // The second icon uses its own static cache, so each variant is built at
                        // most once, independently of the other.
                        if (cached == null) {
                            val builder = ImageVector.Builder(
                                name = "ToastSpotify",
                                defaultWidth = 37.0.dp,
                                defaultHeight = 37.0.dp,
                                viewportWidth = 37.0f,
                                viewportHeight = 37.0f,
                            )
                            val brush = SolidColor(Color(0xFFFFFFFF))
                            // Unlike the first icon, this one is a single path made of curves and
                            // several closed subpaths, all started through a path-builder helper.
                            val path = Outlines.startPath(18.4489f, 0.2617f)
                            path.curveTo(8.3722f, 0.2617f, 0.2031f, 8.4308f, 0.2031f, 18.5077f)
                            path.curveTo(0.2031f, 28.585f, 8.3722f, 36.7534f, 18.4489f, 36.7534f)
                            path.curveTo(28.5266f, 36.7534f, 36.6948f, 28.585f, 36.6948f, 18.5077f)
                            path.curveTo(36.6948f, 8.4315f, 28.5266f, 0.2626f, 18.4486f, 0.2626f)
                            // The helper closes the current subpath and begins the next at the
                            // second coordinate pair, so the following curves form a new subpath.
                            Outlines.closeAndMoveTo(path, 18.4489f, 0.2617f, 26.8162f, 26.5776f)
                            path.curveTo(26.4894f, 27.1136f, 25.7879f, 27.2836f, 25.2519f, 26.9546f)
                            path.curveTo(20.968f, 24.3378f, 15.5751f, 23.7451f, 9.2239f, 25.1963f)
                            path.curveTo(8.6119f, 25.3357f, 8.0018f, 24.9522f, 7.8624f, 24.34f)
                            path.curveTo(7.7223f, 23.7277f, 8.1042f, 23.1176f, 8.7178f, 22.9782f)
                            path.curveTo(15.6681f, 21.3896f, 21.6299f, 22.074f, 26.4393f, 25.0132f)
                            path.curveTo(26.9753f, 25.3422f, 27.1452f, 26.0416f, 26.8162f, 26.5776f)
                            path.close()
                            path.moveTo(29.0495f, 21.6088f)
                            path.curveTo(28.6377f, 22.2788f, 27.7618f, 22.4901f, 27.093f, 22.0783f)
                            path.curveTo(22.1885f, 19.0631f, 14.7125f, 18.19f, 8.9115f, 19.9509f)
                            path.curveTo(8.1592f, 20.1782f, 7.3646f, 19.7542f, 7.1362f, 19.0031f)
                            path.curveTo(6.9096f, 18.2508f, 7.3338f, 17.4577f, 8.0849f, 17.2289f)
                            path.curveTo(14.7112f, 15.2183f, 22.9489f, 16.1922f, 28.5811f, 19.6533f)
                            path.curveTo(29.2499f, 20.0651f, 29.4613f, 20.941f, 29.0495f, 21.609f)
                            path.verticalLineTo(21.6088f)
                            path.close()
                            path.moveTo(29.2412f, 16.4354f)
                            path.curveTo(23.3607f, 12.9425f, 13.6586f, 12.6213f, 8.0441f, 14.3254f)
                            path.curveTo(7.1425f, 14.5989f, 6.1891f, 14.0899f, 5.9159f, 13.1883f)
                            path.curveTo(5.6427f, 12.2862f, 6.1512f, 11.3334f, 7.0534f, 11.0593f)
                            path.curveTo(13.4985f, 9.1028f, 24.2126f, 9.4808f, 30.9829f, 13.5001f)
                            path.curveTo(31.7956f, 13.9814f, 32.0614f, 15.0287f, 31.5799f, 15.8386f)
                            path.curveTo(31.1006f, 16.6496f, 30.0504f, 16.9169f, 29.2421f, 16.4354f)
                            path.horizontalLineTo(29.2412f)
                            path.close()
                            // All subpaths go into one filled path, so with the `NonZero` fill
                            // rule their overlap decides what is painted.
                            builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = brush, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            cached = builder.build()
                            ComposeUiHelpers.toastSpotify = cached
                        }
                        icon = cached
                    }

                    // The toast content colour is shared by the icon and the text, so both always
                    // match.
                    val contentColor = ToastColors.content
                    IconComposables.icon(3120, 0, contentColor, composer, null, padMod, icon)
                    val textStyle = (composer.consume(TypographyLocals.current) as TextStyles).body
                    // The message comes from `secondArg` and uses the body style;
                    // `composer.endNode()` after it closes the row opened above.
                    TextComposables.text(second as String, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530)
                    composer.endNode()
                }
            }

            // Kind 12 delegates to `cardContent`, whose return value is returned directly.
            12 -> return cardContent(p1, p2, p3)

            else -> {
                // The fallback branch serves kind 13 and every other unlisted value, rendering the
                // login form. `firstArg` must be a `LoginState` and `secondArg` an event callback.
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changedBits = (p3 as Number).toInt()
                if ((changedBits and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = modifier.fillMaxWidth(1.0f)
                    val loginLabel = R.string.auth_button_login
                    // The same login resource supplies both the button text and the title, unlike
                    // kind 0, which uses two different labels.
                    val buttonText = Mg.a_2.I(loginLabel, composer)
                    val titleText = Mg.a_2.I(loginLabel, composer)
                    val state = first as LoginState
                    val email = state.email
                    val link = state.status
                    // Field errors apply only to a `LoginInputError` status; any other status
                    // passes null for both errors.
                    val isText = link is LoginInputError
                    val linkErr = if (isText) link as LoginInputError else null
                    val emailError = linkErr?.emailError
                    val linkErr2 = if (isText) link as LoginInputError else null
                    val passwordError = linkErr2?.passwordError
                    // True only for the `LoginLinkNone` status.
                    val equalsNone = link == LoginLinkNone
                    composer.startReplaceGroup(-418376150)
                    val onA = second as Function1<Any?, Unit>
                    val changedA = composer.changed(onA)
                    var cb1 = composer.rememberedValue()
                    if (changedA || cb1 == emptyKey) {
                        // Built like kind 0's callbacks but with 16 and 4 as the first constructor
                        // argument instead of 0, so the same wrapper classes yield login-specific
                        // behaviour from one callback.
                        cb1 = EventMapper(16, onA)
                        composer.updateRememberedValue(cb1)
                    }
                    val changeCallback = cb1 as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-418365829)
                    val changedB = composer.changed(onA)
                    var cb2 = composer.rememberedValue()
                    if (changedB || cb2 == emptyKey) {
                        cb2 = PairEventMapper(4, onA)
                        composer.updateRememberedValue(cb2)
                    }
                    val contentSlot = cb2 as Function2<Composer, Int, Unit>
                    composer.endReplaceGroup()
                    // Same form composable as kind 0, so both screens share layout and differ only
                    // in labels, state type and callback wrappers.
                    ComposeUtils.authForm(fill, buttonText, titleText, email, emailError, passwordError, equalsNone, changeCallback, contentSlot, composer, 6)
                }
            }
        }

        // Every branch except kind 12 ends here and returns `Unit`; kind 12 returns `Unit` from
        // `cardContent`, so callers always get `Unit` unless a branch throws.
        return unitValue
    }
}
