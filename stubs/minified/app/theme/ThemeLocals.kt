// Invented names for MaterialTheme's color scheme local and styles as source-level code reads them.
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val LocalThemeColors: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme

val ColorScheme.iconTint: Color get() = onSurfaceVariant

val Typography.bodyText: TextStyle get() = bodyLarge
