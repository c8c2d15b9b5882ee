// Members of the Android window insets (G.a_2) as the lowered code imports them from V: e() their
// current insets in pixels (androidx.core Insets), d the bottom.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V

import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.core.graphics.Insets

internal fun AndroidWindowInsets.e(): Insets = insets

val Insets.d: Int get() = bottom
