package app.ui.steps

import Z.o_2
import app.premium.GoPremiumState

/** The premium screen's file members under the name its callers use. */
object PremiumExploreKt {
    /** The feature rows of the premium screen, in display order. */
    val steps: List<StepInfoHolder> get() = premiumFeatures

    fun goPremiumScreen(
        state: GoPremiumState,
        eventHandler: Function1<GoPremiumUiEvent?, Unit>,
        onNavigateToAuth: () -> Unit,
        onSubscribeClicked: (String?) -> Unit,
        onBackPressed: () -> Unit,
        composer: o_2,
        changed: Int,
    ) = PremiumSheet(state, eventHandler, onNavigateToAuth, onSubscribeClicked, onBackPressed, composer, changed)
}
