package Vb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import minified.composeWith

/** Lambda host Vb.b_2; [kind] 3 is the favourites' menu button's icon (ComposeUiHelpers.LibraryTabsScreen): done while editing, else edit. */
class b_2(private val state: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer) { Icon(if (state.value == true) Icons.Filled.Check else Icons.Filled.Edit, null) }
    }
}
