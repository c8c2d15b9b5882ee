// Minified lambdas cc.e_2 and cc.g_2 of ComposeUiHelpers.LibraryTabsScreen: the first commit's tab
// label (app.ui3.TabLabelComposable) and pager page (app.ui3.TabPagerContent, kind 0), called as
// the lowered tab row and pager call their content.
@file:Suppress("UNCHECKED_CAST")

package cc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui3.TabLabelComposable
import app.ui3.TabPagerContent
import minified.composeWith
import ui.tabs.Content

class e_2(private val flag: Boolean, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(tab: Any?, composer: Composer, changed: Int) {
        composeWith(composer) { TabLabelComposable(flag, kind)(tab!!) }
    }
}

class g_2(
    state: Content, innerPadding: PaddingValues, onItemMoved: Function2<*, *, *>, onDeleteClicked: Function1<*, *>,
    eventHandler: Function1<*, *>, onNavigateToPlayer: Function0<*>, onNavigateToPodcast: Function1<*, *>, menuExpanded: MutableState<*>,
) : (Any?, Any?, Composer, Int) -> Unit {
    private val content = TabPagerContent(
        state, innerPadding, onItemMoved as (Any?, Any?) -> Unit, onDeleteClicked as (Any?) -> Unit, eventHandler as (Any?) -> Unit,
        onNavigateToPlayer as () -> Unit, onNavigateToPodcast as (Any?) -> Unit, menuExpanded,
    )

    override fun invoke(scope: Any?, page: Any?, composer: Composer, changed: Int) {
        composeWith(composer) { content(scope!!, page as Int) }
    }
}
