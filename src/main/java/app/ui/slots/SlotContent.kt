package app.ui.slots

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/**
 * A scaffold body slot that hands its padding on to [content]. Kind 3 (ResponsiveLayout, the bar
 * layout): the main screen's NavHost content, padded by the scaffold.
 */
class SlotContent(
    private val content: (PaddingValues, Composer, Int) -> Unit,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The padding's change state is compared here when the caller left it open (bits 1-2).
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(padding, composer, dirty and 0xe)
        }
    }
}
