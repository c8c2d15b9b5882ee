// Invented package billingclient: Play Billing's public types.
package billingclient

typealias BillingResult = com.android.billingclient.api.BillingResult
