package app.content

/** Play Billing's product details, as the billing code names them. */
typealias EntryContent = com.android.billingclient.api.ProductDetails
