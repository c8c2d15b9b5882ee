package app.screen

/** A favourite cell's click (StationItemContent): opens the station, but not while the grid is edited (showHeader). */
class StationClickAction(
    private val showHeader: Boolean,
    private val onItemClick: (Any) -> Unit,
    private val station: Any
) : () -> Unit {
    override fun invoke() {
        if (!showHeader) onItemClick(station)
    }
}
