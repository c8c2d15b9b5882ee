package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import groups.GridEntry
import ui.compose.a_2 as ArtworkTiles

/** Cells of the category grids (CategoryComposables mode 3). */
object GridCells {
    /** One grid entry: its artwork tile with its name; a click calls [onClick] with the entry's index. */
    @JvmStatic
    fun gridEntry(modifier: Modifier?, entry: GridEntry, index: Int, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        // Defaults 0x28 leave aspectRatio (1.0) and imageSize (none) to the tile.
        ArtworkTiles.ArtworkTile(modifier ?: Modifier, entry.imageUrl, entry.name, 1.0f, 0, null, { onClick(index) }, composer, 0, 0x28)
}
