/*
 * Screen event carrying the Activity that the billing flow launches from.
 */
package app.premium

import android.app.Activity

data class StartPaymentFlow(val activity: Activity) : PaymentAction
