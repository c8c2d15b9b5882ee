package builders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lists.ListContent

/**
 * The lazy list content of a [ListContent]: one row per item, naming it; a click hands the item to
 * [onItemClick]. [kind] 1 is the list screens' row (the only kind callers pass).
 */
class ListItemsBuilder(
    @JvmField val content: ListContent,
    @JvmField val onItemClick: (Any?) -> Unit,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(content.items.size) { index ->
            val item = content.items[index]
            Text(item.name, Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp))
        }
    }
}
