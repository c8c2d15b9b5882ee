package app.pool

import android.graphics.Bitmap
import app.layout.LayoutUtils
import bitmap.BitmapPool
import bytes.Bounds
import bytes.ByteString
import cache.CacheCallbacks
import com.bumptech.glide.c_2
import hex.HexDigits
import memory.MemoryCallbacks
import rtp.FallbackRtpChannelFactory
import rtp.RtpChannel
import rtp.RtpChannelFactory
import rtp.UdpRtpChannel
import java.io.IOException

open class LocalSocketBitmapPool : RtpChannelFactory, BitmapPool, MemoryCallbacks, CacheCallbacks {

    override fun trimMemory(level: Int) {}

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(
            /* width = */ width,
            /* height = */ height,
            /* config = */ config,
        )

    /**
     * Opens two channels on neighbouring ports and returns the one on the even port, with the
     * other attached as its RTCP partner.
     */
    override fun createAndOpenChannel(trackId: Int): RtpChannel {
        val firstChannel = UdpRtpChannel()
        val secondChannel = UdpRtpChannel()
        try {
            firstChannel.dataSource.open(c_2.u(0))
            val localPort = firstChannel.getLocalPort()

            // An even local port carries RTP; its neighbour on the odd side carries RTCP.
            val isFirstChannelRtp = localPort % 2 == 0
            // For example, if the first port is 5004 the partner opens 5005; if it is 5005 the
            // partner opens 5004.
            secondChannel.dataSource.open(c_2.u(if (isFirstChannelRtp) localPort + 1 else localPort - 1))
            if (isFirstChannelRtp) {
                firstChannel.rtcpChannel = secondChannel
                return firstChannel
            }
            secondChannel.rtcpChannel = firstChannel
            return secondChannel
        } catch (e: IOException) {
            // Both channels are closed quietly, even one never opened, and the failure is rethrown
            // to the caller.
            LayoutUtils.closeQuietly(firstChannel)
            LayoutUtils.closeQuietly(secondChannel)
            throw e
        }
    }

    /**
     * Bitmaps are recycled rather than kept, so a bitmap must not be used after it is put back.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun createFallbackFactory(): RtpChannelFactory = FallbackRtpChannelFactory()

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(
            /* width = */ width,
            /* height = */ height,
            /* config = */ config,
        )

    override fun clearMemory() {}

    companion object {
        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // Odd length fails with IllegalArgumentException; an empty string gives an empty
            // ByteString.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val high = HexDigits.decode(hex[i * 2]) shl 4
                // Digit values 7 and 15 give 112 + 15 = 127; 15 and 15 give 255, which becomes -1
                // as a byte.
                result[i] = (HexDigits.decode(hex[i * 2 + 1]) + high).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteString {
            val byteString = ByteString(text.toByteArray(Charsets.UTF_8))
            byteString.utf8 = text
            return byteString
        }

        @JvmStatic
        fun toByteString(offset: Int, bytes: ByteArray, byteCount: Int): ByteString {
            // -1234567890 marks a defaulted byte count, meaning the whole array.
            val count = if (byteCount == -1234567890) bytes.size else byteCount
            Bounds.checkOffsetAndCount(bytes.size, offset, count)
            // Copies indices offset until offset + count, for example offset 2 and count 3 take 2,
            // 3 and 4.
            return ByteString(bytes.copyOfRange(offset, count + offset))
        }
    }
}
