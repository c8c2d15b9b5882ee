// Invented name for material3-window-size-class (see Y.b_2).
package window

typealias WindowSizeClass = androidx.compose.material3.windowsizeclass.WindowSizeClass
