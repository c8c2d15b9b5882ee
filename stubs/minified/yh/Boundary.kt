// Minified host yh.b_2 (merged): m = webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass.
// Its other members (b, d: composables; v) are not here.
package yh

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

object b_2 {
    @JvmStatic
    fun <T : Any> m(clazz: Class<T>, invocationHandler: InvocationHandler?): T? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, invocationHandler)
}
