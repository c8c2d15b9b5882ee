// Invented names under which the app reads MaterialTheme's ColorScheme and Typography: the types,
// their composition locals and their fields (colors packed, as lowered code reads them).
package material

import androidx.compose.ui.text.TextStyle
import minified.packed

typealias Colors = androidx.compose.material3.ColorScheme

typealias ColorPalette = androidx.compose.material3.ColorScheme

typealias TypeScale = androidx.compose.material3.Typography

typealias TextStyles = androidx.compose.material3.Typography

typealias ColorLocals = ColorSchemes

typealias ThemeColorLocals = ColorSchemes

typealias PaletteLocals = ColorSchemes

typealias TypeLocals = TypographyLocal

typealias TypographyLocals = TypographyLocal

val Colors.accent: Long get() = primary.packed()
val Colors.content: Long get() = onSurface.packed()
val Colors.buttonContainer: Long get() = primary.packed()
val Colors.buttonContent: Long get() = onPrimary.packed()
val Colors.iconTint: Long get() = onSurfaceVariant.packed()

val TypeScale.title: TextStyle get() = titleLarge
val TypeScale.label: TextStyle get() = labelMedium
val TypeScale.overline: TextStyle get() = labelSmall
val TypeScale.caption: TextStyle get() = bodySmall
val TypeScale.headline: TextStyle get() = headlineSmall
val TypeScale.body: TextStyle get() = bodyMedium
val TypeScale.bodyStyle: TextStyle get() = bodyLarge
val TypeScale.labelStyle: TextStyle get() = labelLarge
