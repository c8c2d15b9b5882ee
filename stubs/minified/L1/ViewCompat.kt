// Minified androidx.core names: L1.M0 is WindowInsetsCompat, L1.s_2 MenuProvider, L1.p0_2.a
// WindowCompat.setDecorFitsSystemWindows.
package L1

import android.view.Window
import androidx.core.view.WindowCompat

typealias M0 = androidx.core.view.WindowInsetsCompat

typealias s_2 = androidx.core.view.MenuProvider

object p0_2 {
    @JvmStatic
    fun a(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
