// Minified host X7.a0_2: the minifier merged members of the Kotlin stdlib, koin-android and coil here.
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package X7

import android.content.ComponentCallbacks
import android.content.Context
import coil.Coil
import coil.ImageLoader
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

object a0_2 {
    // kotlin.throwOnFailure: the first line of each invokeSuspend.
    @JvmStatic
    fun C(result: Any?) = Result<Any?>(result).throwOnFailure()

    // koin-android ComponentCallbacks.getKoinScope()
    @JvmStatic
    fun q(component: ComponentCallbacks): Scope = component.getKoinScope()

    // coil's singleton image loader
    @JvmStatic
    fun g(context: Context): ImageLoader = Coil.imageLoader(context)
}
