package ra

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.ui5.ComposeUiHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import minified.composeWith
import qr.QrCodeGenerator

/** Restarts ComposeUiHelpers.QrCode with its arguments ([kind] 0 from its preview path, 1 from its end). */
class a_2(
    private val modifier: Modifier,
    private val content: String?,
    private val shape: Shape?,
    private val color: Long,
    private val padding: Float,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUiHelpers.QrCode(modifier, content, shape, color, padding, composer, Z.c_2.k(changed or 1))
    }
}

/**
 * ComposeUiHelpers.QrCode's content, cross-faded when the content changes: the generated code
 * (bitmapState, null until it is made), square, on [color] in [shape], inset by [padding].
 */
class b_2(
    private val padding: Float,
    private val color: Long,
    private val shape: Shape?,
    private val bitmapState: MutableState<Any?>,
) : (AnimatedContentScope, String?, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, content: String?, composer: Composer, changed: Int) = composeWith(composer) {
        val bitmap = bitmapState.value as Bitmap?
        if (bitmap != null) {
            Image(
                bitmap.asImageBitmap(), content,
                Modifier.fillMaxWidth().aspectRatio(1f).background(Color(color.toULong()), shape ?: RectangleShape).padding(padding.dp),
            )
        }
    }
}

/** ComposeUiHelpers.QrCode's effect, keyed on [content]: the generator's image of it into [bitmapState] (none for no content). */
class c_2(
    private val content: String?,
    private val generator: QrCodeGenerator,
    private val bitmapState: MutableState<Any?>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = content
        bitmapState.value = if (text.isNullOrEmpty()) null else withContext(Dispatchers.Default) { generator.generate(text, 512) }
    }
}
