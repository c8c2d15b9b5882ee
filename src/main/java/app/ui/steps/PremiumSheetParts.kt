package app.ui.steps

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.category.ComposeScreenLambda
import app.category.paging.SwitchLambda
import app.premium.GoPremiumState
import app.ui.UiHelpers
import minified.composeWith

// The premium sheet's parts that PremiumSheet and PremiumButtonAnimation call, each with an
// explicit composer: the header's lambda, and PaymentScreen's scaffold and payment area.

/** The sheet's title, the price formatted into it (ComposeScreenLambda 1); a premium-only build has its own. */
internal fun PremiumSheetHeader(state: GoPremiumState, composer: Composer, changed: Int) {
    ComposeScreenLambda(state, 1).invoke(composer, changed)
}

/** PaymentScreen.paymentScaffold in the scaffold's [padding]; a Stripe link opens in the browser (SwitchLambda 3). */
internal fun PremiumSheetContent(
    state: GoPremiumState,
    eventHandler: Function1<GoPremiumUiEvent?, Unit>,
    onNavigateToAuth: () -> Unit,
    onSubscribeClicked: (String?) -> Unit,
    onBackPressed: () -> Unit,
    padding: PaddingValues,
    composer: Composer,
    changed: Int,
) = composeWith(composer) { PaymentScreen(state, eventHandler, onNavigateToAuth, { SwitchLambda(3, onSubscribeClicked, it)() }, onBackPressed).paymentScaffold(padding) }

/** PaymentScreen.paymentContent for the state's payment data. */
internal fun PremiumButtonContent(
    state: GoPremiumState,
    eventHandler: Function1<GoPremiumUiEvent?, Unit>,
    onNavigateToAuth: () -> Unit,
    onBackPressed: () -> Unit,
    onSubscribeClicked: (String?) -> Unit,
    composer: Composer,
    changed: Int,
) = composeWith(composer) { PaymentScreen(state, eventHandler, onNavigateToAuth, { SwitchLambda(3, onSubscribeClicked, it)() }, onBackPressed).paymentContent(state.paymentData) }

/** The first commit's loading indicator (UiHelpers.PaddedColoredSurface) at its default size and colour. */
@Composable
internal fun PaddedColoredSurface() = UiHelpers.PaddedColoredSurface(0f, 0L, currentComposer, 0, 3)
