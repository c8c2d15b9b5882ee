package adaptive

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composer
import minified.composeValue
import theme.LocalWindowSizeClass

/** A wide window: the window's width class (theme.LocalWindowSizeClass, which MainActivity measures) at least Medium, 600 dp. */
fun LayoutFunctions.isWideLayout(composer: Composer): Boolean =
    composeValue(composer) { LocalWindowSizeClass.current.widthSizeClass != WindowWidthSizeClass.Compact }
