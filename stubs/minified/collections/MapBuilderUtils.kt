// Invented name for the kotlin.collections.MapsKt facade: mapOf(vararg pairs).
package collections

import core.MapUtils

object MapBuilderUtils {
    @JvmStatic
    fun <K, V> fromPairs(vararg pairs: MapUtils<K, V>): Map<K, V> = mapOf(*pairs.map { it.toPair() }.toTypedArray())
}
