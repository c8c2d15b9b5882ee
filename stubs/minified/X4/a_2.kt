// Minified host X4.a_2: the minifier merged Kotlin's lazy, Guava's lenientFormat, foundation's Image and
// core's PathParser here, and the app's screen scaffold (app.ui.dialog.DialogComposable.scaffold).
package X4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.core.graphics.PathParser
import androidx.compose.foundation.layout.PaddingValues
import app.ui.dialog.DialogComposable
import com.google.common.base.Strings
import minified.composeWith
import minified.isDefault

object a_2 {
    // kotlin lazy(mode, initializer)
    @JvmStatic
    fun <T> P(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    // Guava Strings.lenientFormat
    @JvmStatic
    fun R(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    // core PathParser.createNodesFromPathData
    @JvmStatic
    fun z(pathData: String): Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(pathData)

    /** foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with its `$default` mask. */
    @JvmStatic
    fun l(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        Image(
            painter,
            contentDescription,
            if (default.isDefault(2) || modifier == null) Modifier else modifier,
            if (default.isDefault(3) || alignment == null) Alignment.Center else alignment,
            if (default.isDefault(4) || contentScale == null) ContentScale.Fit else contentScale,
            if (default.isDefault(5)) DefaultAlpha else alpha,
            if (default.isDefault(6)) null else colorFilter,
        )
    }

    /** The app's screen scaffold (top bar with back and title over the content), as GeneralUtils calls it. */
    @JvmStatic
    fun n(
        modifier: Modifier?, onBackPressed: Function0<*>, containerColor: Long, topBarColor: Long, actions: Any?, contentPadding: PaddingValues?,
        title: Function2<Composer, Int, Any?>?, messages: Any?, content: Function4<Any?, Any?, Composer, Int, Any?>, composer: Composer,
        changed: Int, default: Int,
    ) = DialogComposable.scaffold(
        modifier, { onBackPressed() }, containerColor, topBarColor, actions, contentPadding, title, messages, content, composer, changed, default,
    )
}
