// Minified host xg.l_2: kotlin.collections ArraysKt.copyInto; the minifier moved the destination
// third and, in b0, kept only destinationOffset (with the `$default` mask) and endIndex.
package xg

import minified.isDefault

object l_2 {
    @JvmStatic
    fun <T> b0(source: Array<T>, destinationOffset: Int, destination: Array<T>, endIndex: Int, mask: Int): Array<T> =
        if (mask.isDefault(1)) source.copyInto(destination, endIndex = endIndex)
        else source.copyInto(destination, destinationOffset, endIndex = endIndex)

    @JvmStatic
    fun <T> Z(source: Array<T>, destinationOffset: Int, destination: Array<T>, startIndex: Int, endIndex: Int): Array<T> =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
}
