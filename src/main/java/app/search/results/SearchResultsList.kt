package app.search.results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.catalog.Podcast
import app.search2.SearchRequestWithResults
import app.ui.util.endPadding
import app.ui.util.startPadding
import coil.compose.AsyncImage
import com.norrelor.android.resources.R

/**
 * The search results, group by group ("stations" as radios, "podcasts" as shows). A tap reports
 * the item and whether it is a podcast.
 */
@Composable
fun SearchResultsList(results: SearchRequestWithResults, padding: PaddingValues, onClick: (Any?, Boolean) -> Unit) {
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = padding.startPadding(),
            end = padding.endPadding(),
            bottom = padding.calculateBottomPadding(),
        ),
    ) {
        for (group in results.results) {
            item(key = group.category.id()) {
                Text(
                    stringResource(if (group.category.id() == "stations") R.string.radios else R.string.shows),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            items(group.items, key = { group.category.id() + "/" + it.key() }) { item ->
                ListItem(
                    headlineContent = { Text(item.name) },
                    leadingContent = { AsyncImage(item.logo, null, Modifier.size(48.dp)) },
                    modifier = Modifier.clickable { onClick(item, item is Podcast) },
                )
            }
        }
    }
}
