package com.soltebex.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.ImageView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.soltebex.sdk.perf.util.SafeUrlConnection
import com.soltebex.service.MNGAnalyticsService
import com.zalnelia.bluestack.AdIdProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object MNGUtils {
    /** True when the class can be loaded, e.g. an optional mediation adapter. */
    @JvmStatic
    fun isClass(className: String): Boolean = try {
        Class.forName(className)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    @JvmStatic
    fun buildUserAgent(): String = System.getProperty("http.agent") ?: ""

    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float =
        dp * (context.resources.displayMetrics.densityDpi / 160f)

    /** The Google advertising id; blocking, so not for the main thread. Empty when unavailable. */
    @JvmStatic
    fun getAdvertisingId(context: Context): String = try {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        AdIdProvider.limitAdTracking = info.isLimitAdTrackingEnabled
        info.id ?: ""
    } catch (e: Exception) {
        MNGDebugLog.d("MNGUtils", "advertising id unavailable: " + e.message)
        ""
    }

    @JvmStatic
    fun getBitmapFromView(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** ISO 8601 UTC time, the format of the VAST [TIMESTAMP] macro. */
    @JvmStatic
    fun getCurrentTimeStamp(): String? {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date())
    }

    @JvmStatic
    fun isMyServiceRunning(): Boolean = MNGAnalyticsService.isRunning

    @JvmStatic
    fun isScreenOn(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

    /** Downloads the image at [url] off the main thread and shows it in [view]; a failure leaves the view as it is. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        Thread {
            try {
                val connection = SafeUrlConnection.openConnection2(url)
                val bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }
                connection.disconnect()
                // The main looper, not view.post: a view that is being attached can lose a post from this thread.
                if (bitmap != null) Handler(Looper.getMainLooper()).post { view.setImageBitmap(bitmap) }
            } catch (e: Exception) {
                MNGDebugLog.d("MNGUtils", "image unavailable: " + e.message)
            }
        }.start()
    }
}
