// Minified androidx.core name: N1.a_2 is androidx.core.view.animation.PathInterpolatorCompat.
package N1

import android.graphics.Path
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

object a_2 {
    @JvmStatic
    fun b(controlX1: Float, controlY1: Float, controlX2: Float, controlY2: Float): Interpolator =
        PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2)

    @JvmStatic
    fun c(path: Path): Interpolator = PathInterpolatorCompat.create(path)
}
