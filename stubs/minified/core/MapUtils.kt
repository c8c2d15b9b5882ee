// Invented name for kotlin.Pair as Java code constructs it (Java sees no typealias).
package core

class MapUtils<A, B>(val first: A, val second: B) {
    fun toPair(): Pair<A, B> = Pair(first, second)
}
