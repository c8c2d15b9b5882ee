// Minified name of foundation interaction: MutableInteractionSource.
package E

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias k_2 = MutableInteractionSource
