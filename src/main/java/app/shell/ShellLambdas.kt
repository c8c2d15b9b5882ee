package app.shell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.catalog.Podcast
import app.search2.SearchRequestWithResults
import coil.compose.AsyncImage
import com.norrelor.android.resources.R

/**
 * Scope blocks (blocks.ScopeBlock). Graphics-layer blocks of the main shell; [first] or [second] is
 * the navigation's animated visibility ("NavRailAnimation", 1 shown, 0 hidden: hidden on the player's route).
 * Kind 8 (the bottom bar, AccountListContent): [first] is the visibility, which the bar fades
 * with and slides down by; [second] gets the hidden part of the bar's height in pixels (0 while
 * shown), by which the page's corner ad moves down with it (LayerLambdas kind 14).
 * Kind 9 (the rail, NavigationRail): [first] is the density (not read here), [second] the
 * visibility, which the rail fades with.
 * Kind 27 (AppComposables.ResultsList's lazy list): [first] is the search results, drawn group by
 * group ("stations" as radios, "podcasts" as shows); [second] gets a tapped row's item and
 * whether it is a podcast.
 */
@Suppress("UNCHECKED_CAST")
class ShellLambdas(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            8 -> {
                scope as GraphicsLayerScope
                val visible = (first as State<Float>).value
                scope.alpha = visible
                // The faded bar slides down out of the window too, so it takes no touches there.
                scope.translationY = scope.size.height * (1f - visible)
                (second as MutableState<Float>).value = scope.translationY
            }
            27 -> {
                scope as LazyListScope
                val onClick = second as (Any?, Boolean) -> Unit
                for (group in (first as SearchRequestWithResults).results) {
                    scope.item(key = group.category.id()) {
                        Text(
                            stringResource(if (group.category.id() == "stations") R.string.radios else R.string.shows),
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                    scope.items(group.items, key = { group.category.id() + "/" + it.key() }) { item ->
                        ListItem(
                            headlineContent = { Text(item.name) },
                            leadingContent = { AsyncImage(item.logo, null, Modifier.size(48.dp)) },
                            modifier = Modifier.clickable { onClick(item, item is Podcast) },
                        )
                    }
                }
            }
            else -> (scope as GraphicsLayerScope).alpha = (second as State<Float>).value
        }
    }
}
