<<<<<<< HEAD
// Minified host a.a_2: the minifier merged ui-graphics' BitmapPainter and Koin's view-model
// resolution here.
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
=======
// Minified host a.a_2: E is Koin's resolveViewModel (the host's other members are Compose's).
package a

>>>>>>> libs2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
<<<<<<< HEAD
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

object a_2 {
    /** BitmapPainter(image, filterQuality = quality). */
    @JvmStatic
    fun a(image: ImageBitmap, quality: Int): BitmapPainter = BitmapPainter(image, filterQuality = FilterQuality(quality))

    /** Koin resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters). */
    @JvmStatic
=======
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
>>>>>>> libs2
    fun <T : ViewModel> E(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
<<<<<<< HEAD
        parameters: (() -> ParametersHolder)?,
    ): T = resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)
=======
        parameters: ParametersDefinition?,
    ): T = org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)
>>>>>>> libs2
}
