/*
 * Draws the go-premium screen: a full-screen background, a scrolling list of premium feature rows,
 * and a last row whose content depends on the payment data, the loading flags and the user's
 * payment status. Everything shown comes from the GoPremiumState passed in, and every user action
 * leaves through one of the callbacks. paymentScaffold lays out the page and hands each
 * paymentData value to paymentContent through AnimatedContent, and paymentContent then picks what
 * that row shows.
 */
package app.ui.steps

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import android.app.Activity
import com.norrelor.android.resources.R
import app.premium.GoPremiumState
import app.premium.PaymentData
import app.premium.PaymentStatus
import app.premium.PremiumEvent
import app.premium.LoadPremium
import app.premium.StartPaymentFlow
import app.premium.StripeQr
import ui.compose.AppComposables
import ui.compose.qrCode
import ui.compose.renderTitledButton
import theme.LocalDimens
import theme.LocalWindowSizeClass

/**
 * onEvent carries StartPaymentFlow and LoadPremium, onPrimaryAction serves the Unavailable status,
 * onSubscribe is wired only to the button for a StripeQr, and onDismiss is reached once the status
 * is Subscribed.
 */
class PaymentScreen(
    val state: GoPremiumState,
    val onEvent: (PremiumEvent) -> Unit,
    val onPrimaryAction: () -> Unit,
    val onSubscribe: (PaymentData) -> Unit,
    val onDismiss: () -> Unit
) {
    /**
     * The checks run in order: loading with a StripeQr shows a QR-sized placeholder, then a failed
     * load shows a retry, and only after that does userState decide. Other payment data does not
     * stop at the first check, so isLoading = true, loadingFailed = false and Available give a
     * subscribe button that is disabled.
     */
    @Composable
    fun paymentContent(paymentData: PaymentData) {
        if (state.isLoading && (paymentData is StripeQr)) {
            Box(modifier = Modifier.Companion.size(LocalDimens.current.qrCodeSize), contentAlignment = Alignment.Companion.Center) {
                PaddedColoredSurface()
            }
        } else if (!state.loadingFailed) {
            when (state.userState) {
                is PaymentStatus.Available -> {
                    Column(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall),
                        horizontalAlignment = Alignment.Companion.CenterHorizontally
                    ) {
                        if (paymentData is StripeQr) {
                            // When state.isCarOrTavDevice is set, the payment URL is drawn as a QR
                            // code with a scan prompt; on other devices the button appears only if
                            // qrUrl is non-null.
                            if (state.isCarOrTavDevice) {
                                AppComposables.qrCode(modifier = Modifier.Companion.size(LocalDimens.current.qrCodeSize), content = paymentData.qrUrl)
                                Text(stringResource(R.string.common_message_scanQr), style = MaterialTheme.typography.headlineMedium)
                            } else if (paymentData.qrUrl != null) {
                                AppComposables.renderTitledButton(modifier = Modifier.Companion.fillMaxWidth(), enabled = false, onClick = { onSubscribe(paymentData) }, text = stringResource(R.string.premium_explore_button_subscribeNow))
                            }
                        } else {
                            // The composition's context must be an Activity, or this cast throws
                            // ClassCastException. It is read here because the click lambda cannot
                            // read composition locals.
                            val activity = LocalContext.current as Activity
                            AppComposables.renderTitledButton(modifier = Modifier.Companion.fillMaxWidth(), enabled = !state.isLoading, onClick = { onEvent(StartPaymentFlow(activity)) }, text = stringResource(R.string.premium_explore_button_subscribeNow))
                        }
                    }
                }

                PaymentStatus.Unavailable -> {
                    AppComposables.renderTitledButton(modifier = Modifier.Companion.fillMaxWidth(), text = stringResource(R.string.premium_explore_button_subscribeNow), onClick = onPrimaryAction)
                }

                PaymentStatus.Subscribed -> onDismiss()
            }
        } else {
            // A failed load replaces all payment UI with a retry that sends LoadPremium, whatever
            // userState is.
            AppComposables.renderTitledButton(modifier = Modifier.Companion.fillMaxWidth(), text = stringResource(R.string.common_action_tryAgain), onClick = { onEvent(LoadPremium) })
        }
    }

    @Composable
    fun paymentScaffold(paddingValues: PaddingValues) {
        Image(
            alpha = 1.0f,
            colorFilter = null,
            contentDescription = null,
            contentScale = ContentScale.Companion.FillWidth,
            modifier = Modifier.Companion.fillMaxSize(),
            painter = painterResource(R.drawable.background_go_premium)
        )
        Column(modifier = Modifier.Companion.fillMaxSize()) {
            // Wide screens push the content towards the middle
            if (LocalWindowSizeClass.current.widthSizeClass == WindowWidthSizeClass.Expanded) {
                Spacer(modifier = Modifier.Companion.weight(0.4f))
            }
            // The start, top and end insets pad the list itself. The bottom inset goes into
            // contentPadding, so rows scroll behind it but the last row can still scroll clear.
            // For example, a 24dp bottom inset plus an 8dp spacingSmall leaves 32dp after the last
            // row.
            LazyColumn(
                modifier = Modifier.Companion.fillMaxSize().weight(1.0f)
                    .padding(
                        start = paddingValues.calculateStartPadding(LocalLayoutDirection.current),
                        top = paddingValues.calculateTopPadding(),
                        end = paddingValues.calculateEndPadding(LocalLayoutDirection.current)
                    )
                    .padding(horizontal = LocalDimens.current.screenPadding),
                contentPadding = PaddingValues(
                    top = LocalDimens.current.spacingSmall,
                    bottom = paddingValues.calculateBottomPadding() + LocalDimens.current.spacingSmall
                ),
                verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium)
            ) {
                items(count = premiumFeatures.size, itemContent = CategoryItemContent)
                item {
                    // Keyed on state.paymentData: a new value animates from the old content to the
                    // new one. Each side renders with its own paymentData, while the loading and
                    // status flags are read from the current state.
                    AnimatedContent(targetState = state.paymentData) { paymentData ->
                        paymentContent(paymentData)
                    }
                }
            }
            // The list has weight 1.0 and each spacer 0.4, so the list gets 1/1.8, about 56%, of
            // the height and each spacer gets about 22%.
            if (LocalWindowSizeClass.current.widthSizeClass == WindowWidthSizeClass.Expanded) {
                Spacer(modifier = Modifier.Companion.weight(0.4f))
            }
        }
    }
}
