/*
 * Immutable home screen snapshot: selected tab, country data, connection status and flags for
 * banners, podcasts, large scaling and premium labels.
 */
package app.home

import app.category.CategoryItemModel
import app.content2.CountriesState
import connection.ConnectionState

data class HomeState(
    val showBanners: Boolean,
    val selectedTab: StationType,
    val countriesState: CountriesState,
    val country: CategoryItemModel?,
    val connectionState: ConnectionState,
    val isPodcastsEnabled: Boolean,
    val applyLargeUiScaling: Boolean,
    val showPremiumLabelIfAvailable: Boolean,
)
