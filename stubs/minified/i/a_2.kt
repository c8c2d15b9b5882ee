// Minified host i.a_2: the minifier merged members of the Kotlin stdlib and koin-android here.
package i

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object a_2 {
    // koin-android Scope.androidContext()
    @JvmStatic
    fun h(scope: Scope): Context = scope.androidContext()

    // kotlin listOf(element)
    @JvmStatic
    fun <T> y(element: T): List<T> = listOf(element)
}
