/*
 * Keeps the card's modifier, packed container colour, content and changed mask so the same card
 * call can be replayed.
 */
package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.GeneralUtils

/** Restarts GeneralUtils.ShowIndicatorCard with its arguments when its scope is invalidated. */
class IndicatorCardRestart(
    private val modifier: Modifier,
    private val containerColor: Long,
    private val content: h0.c_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The second argument is ignored; only the stored mask, with its lowest bit set, goes through
     * Z.c_2.k.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        GeneralUtils.ShowIndicatorCard(modifier, containerColor, content, composer, Z.c_2.k(changed or 1))
}
