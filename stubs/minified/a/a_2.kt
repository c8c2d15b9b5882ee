// Minified host a.a_2: the minifier merged ui-graphics' BitmapPainter, material3 Text and Koin's
// view-model resolution here; i is the app's loading indicator (UiHelpers.PaddedColoredSurface).
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass
import minified.composeWith

object a_2 {
    /** BitmapPainter(image, filterQuality = quality). */
    @JvmStatic
    fun a(image: ImageBitmap, quality: Int): BitmapPainter = BitmapPainter(image, filterQuality = FilterQuality(quality))

    /** Text(text, modifier, textAlign = TextAlign(align)). */
    @JvmStatic
    fun f(modifier: Modifier, text: String, align: Int, composer: Composer, changed: Int) =
        composeWith(composer) { Text(text, modifier, textAlign = TextAlign(align)) }

    /** Koin resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters). */
    @JvmStatic
    fun <T : ViewModel> E(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): T = resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)

    /** The app's loading indicator, app.ui.UiHelpers.PaddedColoredSurface (ComposeUiHelpers.StatusMessage calls it so). */
    @JvmStatic
    fun i(padding: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        app.ui.UiHelpers.PaddedColoredSurface(padding, color, composer, changed, default)
}
