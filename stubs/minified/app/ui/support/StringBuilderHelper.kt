// Koin outline host: the bodies that Koin's inline single {} and factory {} leave in a module
// definition (create the instance factory, index it in the module). The names differ by caller.
@file:OptIn(KoinInternalApi::class)
package app.ui.support

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object StringBuilderHelper {
    @JvmStatic
    fun declareSingle(definition: BeanDefinition<Any?>, module: Module): SingleInstanceFactory<Any?> =
        SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }

    @JvmStatic
    fun declareFactory(definition: BeanDefinition<Any?>, module: Module): InstanceFactory<Any?> =
        FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }

    @JvmStatic
    fun registerSingle(definition: BeanDefinition<Any?>, module: Module) = declareSingle(definition, module)

    @JvmStatic
    fun registerFactory(definition: BeanDefinition<Any?>, module: Module) = declareFactory(definition, module)

    @JvmStatic
    fun singletonOf(definition: BeanDefinition<Any?>, module: Module) = declareSingle(definition, module)

    @JvmStatic
    fun factoryOf(definition: BeanDefinition<Any?>, module: Module) = declareFactory(definition, module)
}
