// Invented names for material3 and foundation composition locals.
package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.ProvidableCompositionLocal

object ContentColorLocal {
    @JvmField val local: ProvidableCompositionLocal<Color> = LocalContentColor
}

object ShapesLocal {
    @JvmField val LocalShapes: ProvidableCompositionLocal<androidx.compose.material3.Shapes> = V.K1_2.a
}
