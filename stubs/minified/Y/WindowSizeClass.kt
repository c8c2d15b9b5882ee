// Minified names of material3-window-size-class.
package Y

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

typealias b_2 = WindowSizeClass

typealias c_2 = WindowWidthSizeClass

typealias a_2 = WindowHeightSizeClass

/** WindowSizeClass.widthSizeClass. */
val WindowSizeClass.a: WindowWidthSizeClass get() = widthSizeClass

/** WindowWidthSizeClass equality with a class given by its value (Compact 0, Medium 1, Expanded 2). */
fun WindowWidthSizeClass.Companion.a(sizeClass: WindowWidthSizeClass, value: Int): Boolean =
    sizeClass == listOf(WindowWidthSizeClass.Compact, WindowWidthSizeClass.Medium, WindowWidthSizeClass.Expanded)[value]
