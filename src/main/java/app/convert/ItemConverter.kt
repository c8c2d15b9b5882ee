/*
 * Exposes a_2.a as a function object, with one shared DEFAULT instance.
 */
package app.convert

import Rg.d_2
import Wh.a_2

class ItemConverter : (d_2<*>) -> Any? {
    override fun invoke(p1: d_2<*>): Any? {
        return a_2.a(p1)
    }

    companion object {
        val DEFAULT = ItemConverter()
    }
}
