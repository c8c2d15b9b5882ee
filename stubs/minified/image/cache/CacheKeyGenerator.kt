// Invented library name: image.cache.CacheKeyGenerator is Coil's Keyer, over any data.
package image.cache

typealias CacheKeyGenerator = coil.key.Keyer<Any>
