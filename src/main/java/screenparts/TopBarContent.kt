package screenparts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.dispatch3.ComposeLambda
import home.HomeState
import minified.composeWith

/**
 * The player's top bar title (ComposeHelpers.mainScreen): the premium offer, ComposeLambda 7 (the
 * price in a button whose click is [onNavigateToPremium]), in an AnimatedVisibility. It shows to
 * an account without premium once the price is known (the player's state holds it empty until
 * PremiumPriceLoader answers, ValueEmitter). Nothing in the tree sets [contentShown] (the player's
 * body that takes it exists nowhere), so the offer does not read it.
 */
class TopBarContent(
    private val state: HomeState,
    private val contentShown: MutableState<Any?>,
    private val onNavigateToPremium: Function0<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        AnimatedVisibility(state != null && !state.isPremium && !state.premiumPrice.isNullOrEmpty()) {
            ComposeLambda(7, state, onNavigateToPremium)(this, currentComposer, 0)
        }
    }
}
