// Minified Koin names: Ph.a_2 FactoryInstanceFactory, Ph.b_2 InstanceFactory, Ph.c_2 SingleInstanceFactory.
package Ph

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory

typealias a_2<T> = FactoryInstanceFactory<T>

typealias b_2 = InstanceFactory<*>

typealias c_2<T> = SingleInstanceFactory<T>

val InstanceFactory<*>.a: BeanDefinition<*> get() = beanDefinition
