/*
 * Loaded screen state: selected tab, both item lists, podcasts flag.
 */
package ui.tabs

import app.catalog.ItemClick

data class Content(
    val selectedTab: ClickEvent,
    val stations: List<ItemClick>,
    val podcasts: List<ItemClick>,
    val isPodcastsEnabled: Boolean,
) : ContentState
