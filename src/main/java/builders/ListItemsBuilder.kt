package builders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lists.ListContent

/**
 * The lazy list content of a [ListContent]: one row per item, naming it; a click hands the item to
 * [onItemClick]. [kind] 1 is the list screens' row; kind 15, which takes nothing, the export page's
 * (d_2.b) one item, d_2.c: the title, the three steps and the QR code of the settings link.
 */
class ListItemsBuilder(
    @JvmField val content: ListContent?,
    @JvmField val onItemClick: ((Any?) -> Unit)?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    constructor(kind: Int) : this(null, null, kind)

    override fun invoke(scope: Any?) {
        if (kind == 15) {
            (scope as LazyListScope).item { com.bumptech.glide.d_2.c(0, currentComposer) }
            return
        }
        val content = content!!
        val onItemClick = onItemClick!!
        (scope as LazyListScope).items(content.items.size) { index ->
            val item = content.items[index]
            Text(item.name, Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp))
        }
    }
}
