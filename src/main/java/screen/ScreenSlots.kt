/*
 * A single static composable slot that draws the localized platform-selection title as Text.
 */
package screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.norrelor.android.resources.R
import minified.composeWith

/** GeneralUtils.ShowBackHandlerScreen's top bar title: the music services screen's. */
object ScreenSlots {
    @JvmField
    val title: (Composer, Int) -> Unit = { composer, _ -> composeWith(composer) { Text(stringResource(R.string.export_title_selectPlatform)) } }
}
