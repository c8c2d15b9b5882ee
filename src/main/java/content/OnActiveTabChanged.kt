/*
 * Action that carries a newly selected tab, which ActionHandler stores in loadingState.
 */
package content

import app.items.FeedAction

data class OnActiveTabChanged(val radioTab: FeedAction) : ContentAction
