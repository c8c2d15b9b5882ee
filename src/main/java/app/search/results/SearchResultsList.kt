package app.search.results

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.search2.SearchRequestWithResults
import ui.compose.AppComposables

/** The search results (AppComposables.ResultsList); a tap reports the item and whether it is a podcast. */
@Composable
fun ColumnScope.SearchResultsList(results: SearchRequestWithResults, padding: PaddingValues, onClick: (Any?, Boolean) -> Unit) =
    AppComposables.ResultsList(results, padding, onClick, currentComposer, 0)
