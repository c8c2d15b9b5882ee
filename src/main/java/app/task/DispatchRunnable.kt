/*
 * A Runnable that does one of two jobs chosen by the integer action code fixed at construction,
 * with target and argument cast to whatever that job expects. Action 9 measures the screen, the
 * margin-reduced root view, the container and the web view, writes each rectangle through the
 * object in t, sends the results as one script through s, and then runs an optional follow-up
 * task. Action 10 passes an exception to the ad's listener.
 */
package app.task

import com.soltebex.sdk.perf.mraid.x_2
import android.util.DisplayMetrics
import com.soltebex.sdk.perf.mraid.*
import com.soltebex.sdk.perf.thumbnail.*

class DispatchRunnable(

    @JvmField public val action: Int,
    @JvmField public val target: Any?,
    @JvmField public val argument: Any?
) : Runnable {

    // Any action code other than 9 or 10 matches no branch, so run returns without doing anything.
    @Suppress("UNCHECKED_CAST")
    public override fun run() {
        when (action) {
            9 -> {
                var mraidWebView = target as x_2
                val displayMetrics: DisplayMetrics? = mraidWebView.getContext().resources.displayMetrics
                if (displayMetrics != null) {
                    val mraidRectHelper = mraidWebView.t
                    if (mraidRectHelper != null) {
                        val screenWidth = displayMetrics.widthPixels
                        val screenHeight = displayMetrics.heightPixels
                        val rect = mraidRectHelper.b
                        // Index syntax with four values calls set(left, top, right, bottom); a
                        // 1080 by 2400 display gives 0, 0, 1080, 2400.
                        rect[0, 0, screenWidth] = screenHeight
                        mraidRectHelper.a(rect, mraidRectHelper.c)
                    }
                }
                // This one array is reused by three getLocationOnScreen calls, and each call
                // overwrites it, so its values must be read before the next call.
                val location = IntArray(2)
                val mraidContainerView = mraidWebView.p
                val adRootView = mraidContainerView.adRootView
                // Everything from here to the script depends on both the root view and t being
                // present; the screen rectangle above can still be updated without them.
                if (adRootView != null && mraidWebView.t != null) {
                    adRootView.getLocationOnScreen(location)
                    val neededMargin = mraidContainerView.neededMargin
                    if (mraidContainerView.neededMargin != null) {
                        if (neededMargin != null) {
                            // Margins are read as left, top, right, bottom; a root 1080 wide with
                            // margins 16, 24, 16, 24 gives a width of 1080 - 32 = 1048.
                            val maxWidth = adRootView.width - (neededMargin[0] + neededMargin[2]).toInt()
                            val maxHeight = adRootView.height - (neededMargin[1] + neededMargin[3]).toInt()
                            // With the root at screen (0, 100), top = 100 + 24 = 124 and left =
                            // 16, so the rectangle runs from 16 to 1064 across.
                            val top = location[1] + neededMargin[1]
                            val left = location[0] + neededMargin[0]
                            val mraidRectHelper2 = mraidWebView.t
                            val rect2 = mraidRectHelper2.d
                            rect2[left, top, left + maxWidth] = top + maxHeight
                            mraidRectHelper2.a(rect2, mraidRectHelper2.e)
                        }
                    }
                    mraidContainerView.getLocationOnScreen(location)
                    val mraidRectHelper3 = mraidWebView.t
                    val containerX = location[0]
                    val containerY = location[1]
                    val width = mraidContainerView.width
                    val height2 = mraidContainerView.height
                    val rect3 = mraidRectHelper3.h
                    rect3[containerX, containerY, containerX + width] = containerY + height2
                    mraidRectHelper3.a(rect3, mraidRectHelper3.i)
                    mraidWebView.getLocationOnScreen(location)
                    val mraidRectHelper4 = mraidWebView.t
                    val viewX = location[0]
                    val viewY = location[1]
                    val width2 = mraidWebView.width
                    val height3 = mraidWebView.height
                    val rect4 = mraidRectHelper4.f
                    rect4[viewX, viewY, viewX + width2] = viewY + height3
                    mraidRectHelper4.a(rect4, mraidRectHelper4.g)
                    val mraidBridge = mraidWebView.s
                    if (mraidBridge != null) {
                        val mraidRectHelper5 = mraidWebView.t
                        val screenSize = com.soltebex.sdk.perf.mraid.c_2.d(mraidRectHelper5.c)
                        val maxSize = com.soltebex.sdk.perf.mraid.c_2.d(mraidRectHelper5.e)
                        val currentPosition = com.soltebex.sdk.perf.mraid.c_2.a(mraidRectHelper5.g)
                        val defaultPosition = com.soltebex.sdk.perf.mraid.c_2.a(mraidRectHelper5.i)
                        // The four values are joined into one script so the four setter calls run
                        // in one pass, in this fixed order.
                        StringBuilder().apply {
                            append("mraidbridge.setScreenSize(")
                            append(screenSize)
                            append(");mraidbridge.setMaxSize(")
                            append(maxSize)
                            append(");mraidbridge.setCurrentPosition(")
                            append(currentPosition)
                            append(");mraidbridge.setDefaultPosition(")
                            append(defaultPosition)
                            append(")")
                        }.also { mraidBridge.e(it.toString()) }
                        // The size-change notice is sent as a second script, after the positions
                        // and sizes have been set.
                        mraidBridge.e("mraidbridge.notifySizeChangeEvent(" + com.soltebex.sdk.perf.mraid.c_2.d(mraidRectHelper5.f) + ")")
                    }
                }
                // This runs after the geometry work whether or not those branches ran; a null
                // argument skips it.
                val mraidTask = argument as com.soltebex.sdk.perf.mraid.p_2?
                mraidTask?.run()
            }

            10 -> {
                val perfThumbnailAd = target as com.soltebex.sdk.perf.thumbnail.c_2
                val exception: Exception? = argument as Exception?
                val adListener = perfThumbnailAd.adListener
                // If the ad has no listener, the exception is dropped without a report.
                adListener?.onError(perfThumbnailAd, exception)
            }

        }
    }
}
