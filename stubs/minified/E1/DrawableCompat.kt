// Minified androidx.core names: E1.a_2 is DrawableCompat, E1.g_2 its WrappedDrawable.
package E1

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

typealias g_2 = androidx.core.graphics.drawable.WrappedDrawable

object a_2 {
    @JvmStatic
    fun g(drawable: Drawable, tint: Int) = DrawableCompat.setTint(drawable, tint)

    @JvmStatic
    fun h(drawable: Drawable, tint: ColorStateList?) = DrawableCompat.setTintList(drawable, tint)

    @JvmStatic
    fun i(drawable: Drawable, mode: PorterDuff.Mode?) = DrawableCompat.setTintMode(drawable, mode)
}
