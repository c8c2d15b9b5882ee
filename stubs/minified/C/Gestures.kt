// Minified names of foundation gestures.
package C

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy

object X0_2 {
    /** ScrollableState.scrollBy(value). */
    @JvmStatic
    suspend fun d(state: ScrollableState, value: Float): Float = state.scrollBy(value)
}
