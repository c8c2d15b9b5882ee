package indicator

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import minified.composeWith

object Indicators {
    /** The indicator NowPlayingHeader draws over the artwork: a progress circle, centred in [modifier]. */
    @JvmStatic
    fun PlayingIndicator(modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) {
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
