// Minified Kotlin names: xg.m and xg.n_2 are the kotlin.collections.CollectionsKt facade.
package xg

object m {
    @JvmStatic
    fun <T : Any> c0(elements: Iterable<T?>): List<T> = elements.filterNotNull()

    @JvmStatic
    fun <T> s0(element: T, elements: Collection<T>): List<T> = elements + element

    @JvmStatic
    fun <T> r0(elements: Collection<T>, other: Iterable<T>): List<T> = elements + other

    @JvmStatic
    fun <T> Z(elements: Iterable<T>): List<T> = elements.distinct()

    @JvmStatic
    fun <T> t0(elements: Iterable<T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> E0(elements: Iterable<T>): Set<T> = elements.toSet()

    @JvmStatic
    fun <T> g0(elements: List<T>): T? = elements.firstOrNull()
}

object n_2 {
    @JvmStatic
    fun <T> L(elements: Array<out T>): List<T> = listOf(*elements)
}

// kotlin.collections.EmptyList (internal); a is its instance, which emptyList() returns.
object u_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}

// kotlin.collections.IndexedValue.
typealias y_2 = IndexedValue<Any?>

// Minified Kotlin name: xg.e_2 is kotlin.collections.AbstractMap.
typealias e_2 = AbstractMap<*, *>
