// Invented Koin name: DefinitionKeys.indexKey is org.koin.core.definition.indexKey.
package binding

import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object DefinitionKeys {
    fun indexKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String =
        org.koin.core.definition.indexKey(clazz, qualifier, scopeQualifier)
}
