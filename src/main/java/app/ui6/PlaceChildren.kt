/*
 * Places the first measured child at the top-left and the last child at the given vertical offset;
 * any children in between are not placed.
 */
package app.ui6

import androidx.compose.ui.layout.Placeable

class PlaceChildren(
    private val first: Placeable,
    private val placeables: ArrayList<Placeable>,
    private val offset: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            first.placeRelative(x = 0, y = 0, zIndex = 0.0f)
            placeables.last().placeRelative(x = 0, y = offset, zIndex = 0.0f)
        }
    }

}
