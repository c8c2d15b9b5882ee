// Minified appcompat name in its real package: K0_2 is ResourceManagerInternal (b = get, c = getDrawable).
package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable

object K0_2 {
    @JvmStatic
    fun b(): ResourceManagerInternal = ResourceManagerInternal.get()
}

fun ResourceManagerInternal.c(context: Context, resId: Int): Drawable? = getDrawable(context, resId)
