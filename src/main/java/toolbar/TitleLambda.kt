package toolbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import minified.composeWith

/** The top bar title of app.feed.data.ComposeHelpers.TitleTopBar (kind 5): its [title]. */
class TitleLambda(private val title: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text(title) }
}
