// Minified Play Billing names: d_2 = BillingResult, k_2 = billing-ktx ProductDetailsResult.
package W4

typealias d_2 = com.android.billingclient.api.BillingResult
typealias k_2 = com.android.billingclient.api.ProductDetailsResult
