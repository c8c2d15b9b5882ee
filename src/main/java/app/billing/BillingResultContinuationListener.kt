/*
 * Turns the billing client's setup callbacks into the result of a suspended coroutine: true when
 * setup finishes with code 0, false for any other code or a disconnect. Each callback pairs
 * tryResume with completeResume, so only the first callback to arrive resumes the continuation and
 * later ones get a null token and do nothing.
 */
package app.billing

import billingclient.BillingResult
import com.android.billingclient.api.BillingClientStateListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import logging.Log2

@OptIn(InternalCoroutinesApi::class)
class BillingResultContinuationListener(
    val continuation: CancellableContinuation<Boolean>
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            // Only code 0 resumes with true; every other code is logged and resumes with false.
            0 -> {
                continuation.tryResume(true, null)?.let { continuation.completeResume(it) }
            }

            // Code 3 differs from the else branch only in its longer log message; both resume with
            // false.
            3 -> {
                val logger = Log2.logger
                logger.tag("Billing")
                logger.error(
                    "Billing unavailable - Response Code: ${billingResult.responseCode}, " +
                            "Debug Message: ${billingResult.debugMessage}. " +
                            "This usually means Google Play Services is outdated or not properly installed. " +
                            "Please update Google Play Services on the device."
                )
                continuation.tryResume(false, null)?.let { continuation.completeResume(it) }
            }

            else -> {
                val logger = Log2.logger
                logger.tag("Billing")
                logger.error(
                    "Billing connection failed - Response Code: ${billingResult.responseCode}, " +
                            "Debug Message: ${billingResult.debugMessage}"
                )
                continuation.tryResume(false, null)?.let { continuation.completeResume(it) }
            }
        }
    }

    // A connection lost before setup finished counts as not connected.
    override fun onBillingServiceDisconnected() {
        continuation.tryResume(false, null)?.let { continuation.completeResume(it) }
    }
}
