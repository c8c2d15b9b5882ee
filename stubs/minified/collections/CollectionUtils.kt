// Invented name for the kotlin.collections.CollectionsKt facade.
package collections

object CollectionUtils {
    @JvmStatic
    fun <T> firstOrNull(elements: List<T>): T? = elements.firstOrNull()
}
