package notice

import androidx.compose.runtime.Composer
import app.feed.data.ComposeHelpers
import banner.BannerType

/** Restarts ComposeHelpers.MessageBanner with its arguments when its scope is invalidated; [kind] is 13. */
class NoticeRestartLambda(
    private val type: BannerType,
    private val message: String,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeHelpers.MessageBanner(type, message, composer, Z.c_2.k(changed or 1))
}
