// Minified host Z8.d_2 (merged): o = firebase-components Preconditions.checkNotNull, M = IntSize.toSize
// on packed values. h (the ad payload's 16-byte prefix) is app code and is not here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z8

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.google.firebase.components.Preconditions

object d_2 {
    @JvmStatic
    fun <T> o(reference: T, errorMessage: String): T = Preconditions.checkNotNull(reference, errorMessage)

    /** IntSize.toSize(), both as packed values. */
    @JvmStatic
    fun M(intSize: Long): Long = IntSize(intSize).toSize().packedValue
}
