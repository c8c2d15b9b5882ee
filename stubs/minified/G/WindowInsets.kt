// Minified foundation-layout name a_2: the Android window insets (AndroidWindowInsets).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

internal typealias a_2 = androidx.compose.foundation.layout.AndroidWindowInsets
