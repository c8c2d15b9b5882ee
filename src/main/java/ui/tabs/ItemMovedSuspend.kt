/*
 * Maps the drop position in the shown tab's list to that item's index in stationIds, then moves
 * itemToMove there; with stationIds null nothing moves.
 */
package ui.tabs

internal class ItemMovedSuspend(
    private val content: Content,
    private val viewModel: ContentViewModel,
    private val action: ItemMoved,
) {
    suspend operator fun invoke() {
        val items = when (content.selectedTab) {
            ClickEvent.Stations -> content.stations
            ClickEvent.Podcasts -> content.podcasts
        }
        val finalIndex = viewModel.stationIds?.indexOf(items[action.newIndex].permalink()) ?: return
        viewModel.stationStore.moveChannel(action.itemToMove, finalIndex)
    }
}
