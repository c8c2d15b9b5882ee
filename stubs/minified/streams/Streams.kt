// Invented name: streams.Streams.readAll is media3's Util.toByteArray(InputStream).
package streams

import androidx.media3.common.util.Util
import java.io.InputStream

object Streams {
    @JvmStatic
    fun readAll(input: InputStream): ByteArray = Util.toByteArray(input)
}
