package app.settings.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.settings.state.SettingsState
import app.settings.state.UserState
import app.ui.dividers.Divider
import minified.composeWith

// The second settings list's items (SettingsLazyContent), written from it over the settings rows
// the running screen draws: the Go-premium header, the premium features, the add-device row.

/** The add-device row shows where the device supports it and the user is signed in (as Settings2Content's). */
val SettingsState.showsExtraOption: Boolean get() = supportsAddingDevice && userState is UserState.LoggedIn

/** The screen's surface, in the theme's colours. */
@Composable
fun NorrelorSurface(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), content = content)
}

/**
 * The list's items in SettingsLazyContent's order: the header opens the premium sheet
 * ([onUpgradeClicked]), the extra option adds a device, the footer's rows are notification
 * settings, send logs, login and restore purchase.
 */
fun LazyListScope.settingsScreen2Items(
    innerPadding: PaddingValues,
    onAddDeviceClicked: () -> Unit,
    onNotificationSettingsClicked: () -> Unit,
    onSendLogsClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    onUpgradeClicked: () -> Unit,
    onRestorePurchaseClicked: () -> Unit,
    onEvent: (SettingsEvent) -> Unit,
    settingsState: SettingsState,
    showPremiumSheet: MutableState<Boolean>,
) {
    SettingsLazyContent(
        innerPadding, onUpgradeClicked, onAddDeviceClicked, onNotificationSettingsClicked, onSendLogsClicked,
        onLoginClicked, onRestorePurchaseClicked, onEvent, settingsState, showPremiumSheet,
    ).invoke(this)
}

/** The Go-premium header (PremiumExploreHeader): [onHeader] opens the premium sheet. */
class SettingsHeaderLambda(
    private val state: SettingsState,
    private val onAction: Function1<*, *>,
    private val onHeader: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2 as Composer) { PremiumExploreHeader(state, { onHeader() }, onAction as (SettingsEvent) -> Unit) }
        return Unit
    }
}

/** Kind 0: the premium features (PremiumExplore2Content), whose premium rows open the sheet [selection]. */
class SettingsOptionLambda(
    private val state: SettingsState,
    private val onAction: Function1<*, *>,
    private val selection: MutableState<*>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2 as Composer) {
            PremiumExplore2Content(state, onAction as (SettingsEvent) -> Unit, selection as MutableState<Boolean>)
        }
        return Unit
    }
}

/** A divider between the list's sections. */
class SeparatorLambda : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2 as Composer) { Divider(null) }
        return Unit
    }
}

object SettingsComposableSingletons {
    @JvmField val firstSeparator = SeparatorLambda()
    @JvmField val secondSeparator = SeparatorLambda()
    @JvmField val thirdSeparator = SeparatorLambda()
}
