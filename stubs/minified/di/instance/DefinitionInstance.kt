// Invented Koin name: DefinitionInstance is org.koin.core.instance.InstanceFactory.
package di.instance

import org.koin.core.instance.InstanceFactory

typealias DefinitionInstance = InstanceFactory<*>
