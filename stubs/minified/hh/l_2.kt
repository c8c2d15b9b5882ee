// Minified host hh.l_2: the minifier merged Koin's indexKey and androidx.core's Preconditions here.
package hh

import androidx.core.util.Preconditions
import org.koin.core.definition.indexKey
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object l_2 {
    @JvmStatic
    // clazz comes from an untyped secondaryTypes list.
    fun N(clazz: Any?, qualifier: Qualifier?, scopeQualifier: Qualifier): String = indexKey(clazz as KClass<*>, qualifier, scopeQualifier)

    @JvmStatic
    fun <T : Any> w(reference: T?, errorMessage: Any): T = Preconditions.checkNotNull(reference, errorMessage)
}
