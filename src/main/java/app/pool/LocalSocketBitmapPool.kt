package app.pool

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

open class LocalSocketBitmapPool : BitmapPool {

    override fun trimMemory(level: Int) {}

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(
            /* width = */ width,
            /* height = */ height,
            /* config = */ config,
        )

    /**
     * Bitmaps are recycled rather than kept, so a bitmap must not be used after it is put back.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(
            /* width = */ width,
            /* height = */ height,
            /* config = */ config,
        )

    override fun clearMemory() {}

    // Nothing is kept, so the pool holds no bytes and a size multiplier changes nothing.
    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(sizeMultiplier: Float) {}

    // The RTP channel factory (media3 rtsp's package-private RtpDataChannel) and the companion's
    // ByteString helpers (okio's internal utf8 field and offset checks) are left out.
}
