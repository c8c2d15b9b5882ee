package ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import app.search2.SearchViewState
import minified.composeWith
import app.settings.ui2.SettingsScreenContent as SearchContent

/** The search route's screen (the merged AppComposables.kt stays out of the build). */
object AppComposables {
    /**
     * The query field and the results, on the theme's surface. The focus requester is kept for
     * the life of the screen. A tapped radio goes to [onShowSnackBar], a tapped podcast to
     * [onBackClick] (the names NavDestinationContent passes them under).
     */
    @Composable
    fun SearchScreen(
        uiState: SearchViewState,
        navPaddingValues: PaddingValues,
        onQueryChanged: (String) -> Unit,
        onSearchEvent: (Any?) -> Unit,
        onShowSnackBar: (Any?) -> Unit,
        onBackClick: (Any?) -> Unit,
    ) {
        val context = LocalContext.current
        val focusRequester = remember { FocusRequester() }
        val content = SearchContent(
            uiState, navPaddingValues, onSearchEvent, focusRequester, context, onQueryChanged, onShowSnackBar, onBackClick,
        )
        Surface { content.content(null) }
    }

    /** The same screen with the composer passed by hand (ComposableDispatcher's last kind). */
    @JvmStatic
    fun searchScreen(
        uiState: SearchViewState,
        navPaddingValues: PaddingValues,
        onQueryChanged: (String) -> Unit,
        onSearchEvent: (Any?) -> Unit,
        onShowSnackBar: (Any?) -> Unit,
        onBackClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) { SearchScreen(uiState, navPaddingValues, onQueryChanged, onSearchEvent, onShowSnackBar, onBackClick) }
}
