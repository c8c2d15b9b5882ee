package com.soltebex.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.PowerManager
import android.view.View
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.soltebex.service.MNGAnalyticsService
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
        AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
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
}
