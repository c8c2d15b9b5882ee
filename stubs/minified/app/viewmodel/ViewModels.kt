// Invented names for the Koin/lifecycle calls of the lowered koinViewModel(): the store owner
// local, the started KoinApplication, the scope registry and resolveViewModel.
package app.viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** LocalViewModelStoreOwner.current. */
object ViewModelStoreOwners {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = j2.b_2.a(composer)
}

/** GlobalContext's KoinApplication, null before startKoin. */
object KoinContext {
    val app: KoinApplication? get() = org.koin.core.context.GlobalContext.getKoinApplicationOrNull()
}

typealias KoinScopeHolder = org.koin.core.registry.ScopeRegistry

/** org.koin.viewmodel.resolveViewModel. */
object ViewModelResult {
    @Suppress("UNCHECKED_CAST")
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T : ViewModel> resolve(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: Function0<*>?,
    ): T = org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters as ParametersDefinition?)
}
