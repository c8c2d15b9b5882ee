// Invented Koin name: DefinitionDescriptor is org.koin.core.definition.BeanDefinition.
package di.bean

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

typealias DefinitionDescriptor = BeanDefinition<*>

// kind is Koin's Kind unboxed to ordinal + 1: 1 Singleton, 2 Factory.
fun DefinitionDescriptor(scopeQualifier: Qualifier, primaryType: KClass<*>, qualifier: Qualifier?, definition: Definition<Any?>, kind: Int): BeanDefinition<Any?> =
    BeanDefinition(scopeQualifier, primaryType, qualifier, definition, Kind.entries[kind - 1])
