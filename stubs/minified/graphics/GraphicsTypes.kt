// Invented name for ui-graphics' SolidColor, built from a packed colour.
package graphics

import minified.asColor

typealias SolidColor = androidx.compose.ui.graphics.SolidColor

/** SolidColor(Color), the colour packed. */
fun SolidColor(color: Long): SolidColor = androidx.compose.ui.graphics.SolidColor(color.asColor())
