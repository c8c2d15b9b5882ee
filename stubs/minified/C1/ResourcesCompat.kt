// Minified androidx.core name: C1.j_2 is androidx.core.content.res.ResourcesCompat.
package C1

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

object j_2 {
    @JvmStatic
    fun a(resources: Resources, id: Int, theme: Resources.Theme?): Drawable? = ResourcesCompat.getDrawable(resources, id, theme)
}
