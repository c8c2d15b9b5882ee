// Minified media3 common util names: s_2 ParsableByteArray; hosts d_2 Assertions, a_2 Log, y_2 Util.
package q2

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util

typealias s_2 = androidx.media3.common.util.ParsableByteArray

object d_2 {
    @JvmStatic
    fun b(expression: Boolean) = Assertions.checkArgument(expression)

    @JvmStatic
    fun g(expression: Boolean) = Assertions.checkState(expression)

    @JvmStatic
    fun <T> h(reference: T?): T = Assertions.checkNotNull(reference)
}

object a_2 {
    @JvmStatic
    fun j(tag: String, message: String) = Log.i(tag, message)
}

object y_2 {
    // Util.DEVICE_DEBUG_INFO.
    @JvmField
    val a: String = Util.DEVICE_DEBUG_INFO
}

/** ParsableByteArray members by their minified names. */
fun ParsableByteArray.L(position: Int) = setPosition(position)

fun ParsableByteArray.a(): Int = bytesLeft()

fun ParsableByteArray.l(): Int = readInt()

fun ParsableByteArray.z(): Int = readUnsignedByte()

/** readBytes(buffer, offset, length) with the offset first, as the minified call passes it. */
fun ParsableByteArray.j(offset: Int, buffer: ByteArray, length: Int) = readBytes(buffer, offset, length)
