// Invented Koin name: definition.BeanDefinition is org.koin.core.definition.BeanDefinition.
package definition

import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

typealias BeanDefinition = org.koin.core.definition.BeanDefinition<*>

// kind is Koin's Kind unboxed to ordinal + 1: 1 Singleton, 2 Factory.
fun BeanDefinition(scopeQualifier: Qualifier, primaryType: KClass<*>, qualifier: Qualifier?, definition: Definition<Any?>, kind: Int): org.koin.core.definition.BeanDefinition<Any?> =
    org.koin.core.definition.BeanDefinition(scopeQualifier, primaryType, qualifier, definition, Kind.entries[kind - 1])
