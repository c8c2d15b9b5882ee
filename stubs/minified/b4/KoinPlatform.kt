// Minified host b4.a_2: w is Koin's GlobalContext.get().
package b4

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object a_2 {
    @JvmStatic
    fun w(): Koin = GlobalContext.get()
}
