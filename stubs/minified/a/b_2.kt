// Minified host a.b_2 (merged): M/y are the outlined start/end padding reads
// (PaddingValues.calculateStart/EndPadding(LocalLayoutDirection.current), in dp); z is OkHttp's
// TlsVersion.forJavaName. Its other members (i, j, l, m, q: composables) are not here.
package a

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalLayoutDirection
import minified.composeValue
import okhttp3.TlsVersion

object b_2 {
    @JvmStatic
    fun M(padding: PaddingValues, composer: Composer): Float =
        composeValue(composer) { padding.calculateStartPadding(LocalLayoutDirection.current) }.value

    @JvmStatic
    fun y(padding: PaddingValues, composer: Composer): Float =
        composeValue(composer) { padding.calculateEndPadding(LocalLayoutDirection.current) }.value

    @JvmStatic
    fun z(javaName: String): TlsVersion = TlsVersion.forJavaName(javaName)
}
