package app.ui.header

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui5.ComposeUiHelpers

/**
 * The station page's list title (app.ui.list2.TitleHeaderRenderer): the app's list header
 * (ComposeUiHelpers.listHeader), its indicator shown while the list is not loaded.
 */
object SectionHeaders {
    @JvmStatic
    fun SectionHeader(modifier: Modifier?, title: String, loading: Boolean, composer: Composer?, changed: Int, defaults: Int) =
        ComposeUiHelpers.listHeader(modifier ?: Modifier, title, loading, composer!!, changed, defaults)
}
