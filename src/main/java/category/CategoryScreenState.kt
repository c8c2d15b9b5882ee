/*
 * Holds the category screen's title, connection state and premium-label flag.
 */
package category

data class CategoryScreenState(@JvmField val title: String, val connectionState: connection.ConnectionState, val showPremiumLabelIfAvailable: Boolean)
