package fade

import androidx.compose.runtime.Composer
import app.feed.data.ComposeHelpers

/** Restarts ComposeHelpers.AnimatedHeadline with its text when its scope is invalidated; [kind] is 1. */
class FadeRestartLambda(private val text: String?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ComposeHelpers.AnimatedHeadline(text, composer, Z.c_2.k(changed or 1))
}
