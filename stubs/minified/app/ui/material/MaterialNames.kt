// Invented names for material3: ColorScheme and its local, Text and Icon in the minified
// argument order (see material.TextsForwarder, material.Icons).
package app.ui.material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

typealias AppColorScheme = ColorScheme

object ColorSchemeLocals {
    @JvmField
    val current: ProvidableCompositionLocal<ColorScheme> = material.ColorSchemes.LocalColorScheme
}

typealias TextComposables = material.TextsForwarder

typealias IconComposables = material.Icons
