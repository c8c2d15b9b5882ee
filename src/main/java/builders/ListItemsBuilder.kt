package builders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lists.ListContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import com.norrelor.android.core.settings.R
import theme.LocalDimens

/**
 * The lazy list content of a [ListContent]: one row per item, naming it; a click hands the item to
 * [onItemClick]. [kind] 1 is the list screens' row; kind 15, which takes nothing, the export page's
 * three steps (d_2.b).
 */
class ListItemsBuilder(
    @JvmField val content: ListContent?,
    @JvmField val onItemClick: ((Any?) -> Unit)?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    constructor(kind: Int) : this(null, null, kind)

    override fun invoke(scope: Any?) {
        if (kind == 15) {
            val steps = listOf(R.string.export_info_step1, R.string.export_info_step2, R.string.export_info_step3)
            steps.forEachIndexed { index, step ->
                (scope as LazyListScope).item {
                    Row(horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)) {
                        Text("${index + 1}.", style = MaterialTheme.typography.titleMedium)
                        Text(stringResource(step), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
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
