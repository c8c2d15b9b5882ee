// Minified Guava names: b0_2 holds ImmutableList's factories, A0_2 is the list type.
package G7

import com.google.common.collect.ImmutableList

typealias A0_2 = ImmutableList<*>

object b0_2 {
    // b: ImmutableList.of()
    @JvmStatic
    val b: ImmutableList<Any>
        get() = ImmutableList.of()

    // l: ImmutableList.copyOf(elements)
    @JvmStatic
    fun <E : Any> l(elements: Collection<E>): ImmutableList<E> = ImmutableList.copyOf(elements)

    // r: ImmutableList.of(element)
    @JvmStatic
    fun <E : Any> r(element: E): ImmutableList<E> = ImmutableList.of(element)
}
