/*
 * Stores the search screen's eight arguments and, when composed, draws SettingsScreenContent's
 * search form from them, passing each value through in the same order.
 */
package searchui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.search2.SearchViewState
import app.settings.ui2.SettingsScreenContent
import minified.composeWith

/**
 * The search screen's surface content (AppComposables.SearchScreen): the search form of
 * SettingsScreenContent (its kind 2).
 */
class SearchContent(
    private val state: SearchViewState,
    private val innerPadding: PaddingValues,
    private val eventHandler: (Any?) -> Unit,
    private val focusRequester: FocusRequester,
    private val context: Context,
    private val onQueryChanged: (String) -> Unit,
    private val onNavigateToRadio: (Any?) -> Unit,
    private val onNavigateToPodcast: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits equal to 2 mean the caller saw no change, so a composer that may skip
        // keeps the earlier output.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composeWith(composer) {
                // A new form object is built on each pass, and its content is called with null.
                SettingsScreenContent(
                    state, innerPadding, eventHandler, focusRequester, context, onQueryChanged, onNavigateToRadio, onNavigateToPodcast,
                ).content(null)
            }
        }
    }
}
