// Invented names for ui-text fonts: FontWeight, ResourceFont, FontVariation.Settings.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalTextApi::class)

package fonts

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

typealias FontWeightValue = FontWeight

typealias ResourceFont = androidx.compose.ui.text.font.ResourceFont

typealias ResourceFontSpec = androidx.compose.ui.text.font.ResourceFont

/** FontVariation.Settings() with no settings. */
fun FontVariations(): FontVariation.Settings = FontVariation.Settings()

/** Font(resId, weight, style, loadingStrategy, variationSettings), which builds a ResourceFont; style and strategy by value. */
fun ResourceFont(
    resId: Int,
    weight: FontWeight?,
    style: Int,
    variationSettings: FontVariation.Settings,
    loadingStrategy: Int,
): androidx.compose.ui.text.font.ResourceFont =
    Font(resId, weight ?: FontWeight.Normal, FontStyle(style), FontLoadingStrategy(loadingStrategy), variationSettings)
        as androidx.compose.ui.text.font.ResourceFont
