/*
 * Holds the fields of a loaded native ad, which the producer of the object fills in.
 * registerViewForInteraction is forwarded to the listener given at construction. destroy drops
 * that listener, so later registrations do nothing. Icons load through MNGUtils.loadImage, and
 * getBadge builds a new TextView label on every call.
 */
package com.soltebex

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.soltebex.listener.MNGNativeObjectListener
import com.soltebex.util.MNGUtils
import com.soltebex.views.MAdvertiseNativeContainer

/**
 * What a native ad shows, for the publisher's own layout: its texts, images and badge, and the
 * adapter that wires the publisher's views (registerViewForInteraction).
 */
class MNGNativeObject(private val context: Context, private var listener: MNGNativeObjectListener?) {
    var title: String? = null
    var socialContext: String? = null
    var body: String? = null
    var callToAction: String? = null
    var adIconUrl: String? = null
    var adCoverImageUrl: String? = null
    var badge: Bitmap? = null
    /**
     * Stays 0.0 when no rating is set.
     */
    var starRating: Double = 0.0

    fun registerViewForInteraction(container: MAdvertiseNativeContainer?, mediaContainer: ViewGroup?, iconContainer: ImageView?, clickableView: View?) {
        // After destroy, or when the listener was null from the start, this call has no effect.
        listener?.registerViewForInteraction(container, mediaContainer, iconContainer, clickableView)
    }

    fun displayIcon(imageView: ImageView, url: String) = MNGUtils.loadImage(imageView, url)

    /**
     * Clears the view, for ads that have no icon to show.
     */
    fun displayIconEmpty(imageView: ImageView) = imageView.setImageDrawable(null)

    fun destroy() {
        listener = null
    }

    companion object {
        /** The "Ad" badge drawn over native ads. */
        @JvmStatic
        fun getBadge(context: Context): View = TextView(context).apply {
            text = "Ad"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#F0AD4E"))
            gravity = Gravity.CENTER
            // The horizontal padding comes from MNGUtils.convertDpToPixel(2f), truncated to whole
            // pixels by toInt. Top and bottom padding stay 0.
            val padding = MNGUtils.convertDpToPixel(2f, context).toInt()
            setPadding(padding, 0, padding, 0)
        }
    }
}
