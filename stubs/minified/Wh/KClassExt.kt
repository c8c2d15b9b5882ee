// Minified Koin name: Wh.a_2 holds org.koin.ext.getFullName.
package Wh

import org.koin.ext.getFullName
import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    fun a(clazz: KClass<*>): String = clazz.getFullName()
}
