package app.ui.steps

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.ui.UiHelpers
import androidx.compose.runtime.remember
import app.ui5.ComposeUiHelpers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.category.ComposeScreenLambda
import app.category.paging.SwitchLambda
import app.premium.GoPremiumState
import app.premium.LoadPremium
import app.premium.PaymentDataQrCode
import app.premium.PaymentStatus
import app.premium.StartPaymentFlow
import com.norrelor.android.resources.R
import theme.LocalDimens
import theme.LocalWindowSizeClass

// The premium sheet's parts that PremiumSheet and PremiumButtonAnimation call, laid out as
// PaymentScreen sets them out, each called with an explicit composer.

/** The sheet's title, the price formatted into it (ComposeScreenLambda 1); a premium-only build has its own. */
internal fun PremiumSheetHeader(state: GoPremiumState, composer: Composer, changed: Int) {
    ComposeScreenLambda(state, 1).invoke(composer, changed)
}

/**
 * The background picture, the feature rows (premiumFeatures), then the payment area
 * (PremiumButtonAnimation). Wide screens centre the list between two spacers.
 */
@Suppress("UNCHECKED_CAST")
internal fun PremiumSheetContent(
    state: GoPremiumState,
    eventHandler: Function1<GoPremiumUiEvent?, Unit>,
    onNavigateToAuth: () -> Unit,
    onSubscribeClicked: (String?) -> Unit,
    onBackPressed: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        val dimens = LocalDimens.current
        val expanded = LocalWindowSizeClass.current.widthSizeClass == WindowWidthSizeClass.Expanded
        Box(Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(R.drawable.background_go_premium),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth,
            )
            // The scaffold hands this slot no padding (PremiumSheet's content ignores it), so the list
            // keeps clear of the scaffold's top bar itself.
            Column(Modifier.fillMaxSize().windowInsetsPadding(TopAppBarDefaults.windowInsets).padding(top = TopAppBarDefaults.TopAppBarExpandedHeight)) {
                if (expanded) Spacer(Modifier.weight(0.4f))
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1.0f).padding(horizontal = dimens.screenPadding),
                    contentPadding = PaddingValues(vertical = dimens.spacingSmall),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
                ) {
                    items(premiumFeatures.size) { index ->
                        val feature = premiumFeatures[index]
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(dimens.spacing)) {
                            Icon(feature.icon, contentDescription = null, modifier = Modifier.size(dimens.itemSize))
                            Column {
                                Text(stringResource(feature.titleRes), style = MaterialTheme.typography.titleMedium)
                                Text(stringResource(feature.descriptionRes), style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                    }
                    item {
                        PremiumButtonAnimation(state, eventHandler, onNavigateToAuth, onSubscribeClicked, onBackPressed, currentComposer, 0)
                    }
                }
                if (expanded) Spacer(Modifier.weight(0.4f))
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The payment area for the whole state: a placeholder while the Stripe link loads; then, while
 * the user can pay, the Stripe link (shown on TV and car, a button elsewhere) or the Play billing
 * button; a sign-in button when paying is unavailable; back once subscribed; a retry button when
 * loading failed.
 */
@Suppress("UNCHECKED_CAST")
internal fun PremiumButtonContent(
    state: GoPremiumState,
    eventHandler: Function1<GoPremiumUiEvent?, Unit>,
    onNavigateToAuth: () -> Unit,
    onBackPressed: () -> Unit,
    onSubscribeClicked: (String?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        val dimens = LocalDimens.current
        val paymentData = state.paymentData
        if (state.isLoading && paymentData is PaymentDataQrCode) {
            Box(Modifier.size(dimens.qrCodeSize), contentAlignment = Alignment.Center) {
                // The first commit's loading indicator, at its default size and colour.
                UiHelpers.PaddedColoredSurface(0f, 0L, currentComposer, 0, 3)
            }
        } else if (state.loadingFailed) {
            Button(onClick = { eventHandler(LoadPremium) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.common_action_tryAgain))
            }
        } else {
            when (state.userState) {
                is PaymentStatus.Available -> Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (paymentData is PaymentDataQrCode) {
                        val url = paymentData.qrUrl
                        if (state.isCarOrTavDevice) {
                            if (url != null) ComposeUiHelpers.QrCode(Modifier.size(dimens.qrCodeSize), url, null, 0L, 0f, currentComposer, 0)
                            Text(stringResource(R.string.common_message_scanQr), style = MaterialTheme.typography.headlineMedium)
                        } else if (url != null) {
                            // The link opens in the browser (SwitchLambda 3).
                            val open = remember(onSubscribeClicked, paymentData) { SwitchLambda(3, onSubscribeClicked, paymentData) }
                            Button(onClick = { open() }, modifier = Modifier.fillMaxWidth()) {
                                Text(stringResource(R.string.premium_explore_button_subscribeNow))
                            }
                        }
                    } else {
                        // Play billing starts from the activity hosting the composition.
                        val activity = LocalContext.current as Activity
                        Button(onClick = { eventHandler(StartPaymentFlow(activity)) }, modifier = Modifier.fillMaxWidth(), enabled = !state.isLoading) {
                            Text(stringResource(R.string.premium_explore_button_subscribeNow))
                        }
                    }
                }
                PaymentStatus.Unavailable -> Button(onClick = onNavigateToAuth, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.premium_explore_button_subscribeNow))
                }
                PaymentStatus.Subscribed -> LaunchedEffect(Unit) { onBackPressed() }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
