package cc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui5.ComposeUiHelpers
import favorites.FavoritesTab
import favorites.FavoritesUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.tabs.ActiveTabChanged

/** Restarts ComposeUiHelpers.LibraryTabsScreen with its arguments when its scope is invalidated. */
class c_2(
    private val state: FavoritesUiState,
    private val eventHandler: Function1<*, *>,
    private val innerPadding: G.l0_2,
    private val isEditing: Boolean,
    private val onNavigateToPlayer: Function0<*>,
    private val onNavigateToPodcast: Function1<*, *>,
    private val onItemMoved: Function2<*, *, *>,
    private val onDeleteClicked: Function1<*, *>,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUiHelpers.LibraryTabsScreen(
            state, eventHandler, innerPadding, isEditing, onNavigateToPlayer, onNavigateToPodcast, onItemMoved,
            onDeleteClicked, composer, Z.c_2.k(changed or 1), default,
        )
    }
}

/** LibraryTabsScreen's effect keyed on the pager's tab: the tab it settled on goes to the view model. */
@Suppress("UNCHECKED_CAST")
class h_2(
    private val eventHandler: Function1<*, *>,
    private val tab: FavoritesTab,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (eventHandler as (Any?) -> Any?)(ActiveTabChanged(tab))
    }
}

/** LibraryTabsScreen's effect keyed on hasItems: an emptied list closes the edit menu. */
class i_2(
    private val hasItems: Boolean,
    private val menuExpanded: MutableState<Any?>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!hasItems) menuExpanded.value = false
    }
}
