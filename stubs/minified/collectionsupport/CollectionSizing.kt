@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Invented names for the Kotlin collection helpers (@PublishedApi internal) inlined by
// mutableMapOf/associate and map: collectionSizeOrDefault and mapCapacity.
package collectionsupport

object CollectionSizing {
    @JvmStatic fun sizeOr(iterable: Iterable<*>, default: Int): Int = iterable.collectionSizeOrDefault(default)
}

object MapSizing {
    @JvmStatic fun capacityFor(expectedSize: Int): Int = kotlin.collections.mapCapacity(expectedSize)
}
