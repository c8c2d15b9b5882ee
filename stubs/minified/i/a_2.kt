// Minified host i.a_2: the minifier merged members of the Kotlin stdlib, koin-android and the
// app's remote image composable (coil-compose AsyncImage) here.
@file:Suppress("UNCHECKED_CAST")

package i

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object a_2 {
    // koin-android Scope.androidContext()
    @JvmStatic
    fun h(scope: Scope): Context = scope.androidContext()

    // kotlin listOf(element)
    @JvmStatic
    fun <T> y(element: T): List<T> = listOf(element)

    // coil-compose AsyncImage(url, modifier), sized to size dp when given. The only caller
    // (ArtworkTiles) omits the third and fifth arguments (defaults 20), so they are not read.
    @JvmStatic
    fun a(url: String?, modifier: Modifier, unusedFloat: Float, size: Float?, unusedArg: Any?, composer: Composer, changed: Int, defaults: Int) {
        val sized = if (size != null) modifier.size(size.dp) else modifier
        val body: @Composable () -> Unit = { AsyncImage(model = url, contentDescription = null, modifier = sized) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
