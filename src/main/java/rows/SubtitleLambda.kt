package rows

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.composeWith

/**
 * The body of app.feed.data.ComposeHelpers.TitleTopBar (kind 3), as its scaffold hands it the box
 * and the bars' padding: the [subtitle] below the top bar; nothing when it is null or empty.
 */
class SubtitleLambda(private val subtitle: String?, private val kind: Int) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(box: Any?, padding: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        if (!subtitle.isNullOrEmpty()) Text(subtitle, Modifier.padding(padding as PaddingValues))
    }
}
