package Mb

import androidx.compose.runtime.MutableState

/** Lambda host Mb.b_2; [kind] 5 is the favourites' menu button (ComposeUiHelpers.LibraryTabsScreen): it turns editing on or off. */
class b_2(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
