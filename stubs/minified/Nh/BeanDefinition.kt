// Minified Koin name: Nh.b_2 is org.koin.core.definition.BeanDefinition.
package Nh

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

typealias b_2 = BeanDefinition<*>

// kind is Koin's Kind unboxed to ordinal + 1: 1 Singleton, 2 Factory.
fun b_2(scopeQualifier: Qualifier, primaryType: KClass<*>, qualifier: Qualifier?, definition: Definition<Any?>, kind: Int): BeanDefinition<Any?> =
    BeanDefinition(scopeQualifier, primaryType, qualifier, definition, Kind.entries[kind - 1])

val BeanDefinition<*>.a: Qualifier get() = scopeQualifier

var BeanDefinition<*>.c: Qualifier?
    get() = qualifier
    set(value) { qualifier = value }

// secondaryTypes; the callers handle the list untyped, as the bytecode does.
@Suppress("UNCHECKED_CAST")
var BeanDefinition<*>.f: List<*>
    get() = secondaryTypes
    set(value) { secondaryTypes = value as List<KClass<*>> }
