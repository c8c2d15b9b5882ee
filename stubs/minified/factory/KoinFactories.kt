// Invented Koin names: Definition and DefinitionEntry are org.koin.core.instance.SingleInstanceFactory,
// DefinitionWrapper is org.koin.core.instance.FactoryInstanceFactory.
package factory

import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory

typealias Definition = SingleInstanceFactory<*>

typealias DefinitionEntry<T> = SingleInstanceFactory<T>

typealias DefinitionWrapper<T> = FactoryInstanceFactory<T>
