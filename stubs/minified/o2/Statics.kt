// Minified host o2.b_2 (merged): B = Guava Uninterruptibles.getUninterruptibly, w = media3
// AudioManagerCompat.getAudioManager, D = ConstraintLayout-compose HorizontalAnchorable.linkTo.
// Its Compose members (c, e) are not here.
package o2

import android.content.Context
import android.media.AudioManager
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.media3.common.audio.AudioManagerCompat
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.Future

object b_2 {
    @JvmStatic
    fun <V> B(future: Future<V>): V = Uninterruptibles.getUninterruptibly(future)

    @JvmStatic
    fun w(context: Context): AudioManager = AudioManagerCompat.getAudioManager(context)

    @JvmStatic
    fun D(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = anchorable.linkTo(anchor)
}
