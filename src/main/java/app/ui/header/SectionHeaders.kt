package app.ui.header

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui5.ComposeUiHelpers

/**
 * The station page's empty-list message (app.ui.list2.TitleHeaderRenderer): the first commit's
 * ComposeUiHelpers.StatusMessage, the loading indicator while the list is not loaded, else the message.
 */
object SectionHeaders {
    @JvmStatic
    fun SectionHeader(modifier: Modifier?, title: String, loading: Boolean, composer: Composer?, changed: Int, defaults: Int) =
        ComposeUiHelpers.StatusMessage(modifier, title, loading, composer!!, changed, defaults)
}
