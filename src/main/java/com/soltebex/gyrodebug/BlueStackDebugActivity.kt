/*
 * Builds the whole debug popup in code when the activity is created. A full-screen frame container
 * holds a centred popup view, and its white relative-layout content has a header at the top, a
 * button column at the bottom and a close button at the top right. Each button gets a click
 * listener bound to the popup with its own code: 0 for Reset Cache, 1 for Debug Placements, 2 for
 * Mediation Settings and 3 for close. The activity registers itself as the popup's listener twice,
 * first through the listener property and then, last, through a setter call. All sizes are given
 * in dp and converted to pixels for the screen density.
 */
package com.soltebex.gyrodebug

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.soltebex.util.MNGUtils
import com.soltebex.views.CloseButton
import com.soltebex.views.DebugClickListener
import com.soltebex.views.DebugPopUpListener
import com.soltebex.views.DebugPopUpView

/**
 * Activity showing the debug popup with the "Reset Cache", "Debug Placements" and "Mediation Settings" options.
 */
class BlueStackDebugActivity : Activity(), DebugPopUpListener {


    /**
     * Root view passed to setContentView; it is assigned at the start of onCreate, before any use.
     */
    private lateinit var container: FrameLayout

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        // Full-screen params, so the wrap-content popup can be centred in the whole window.
        val mParams =  FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
        setContentView(container, mParams)

        var debugPopup = DebugPopUpView(this)
        debugPopup.listener = this
        var content = RelativeLayout(this)
        // The same content view is also added to the popup further down, with fixed-height params.
        debugPopup.content = content
        content.setBackgroundColor(Color.WHITE)
        content.alpha = 1F

        val mHeader = TextView(this)
        mHeader.setTextColor(Color.BLACK)
        mHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        mHeader.text = "MAdvertise Debug Mode"
        mHeader.gravity = Gravity.CENTER

        val headerParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // A 30 dp top margin, converted to pixels for the current density, keeps the header off
        // the popup's top edge.
        headerParams.setMargins(
            0,
            MNGUtils.convertDpToPixel(30f, this).toInt(),
            0,
            0
        )

        headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        headerParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mHeader.layoutParams = headerParams
        content.addView(mHeader)

        val contentLayout = LinearLayout(this)
        contentLayout.gravity = Gravity.CENTER
        contentLayout.orientation = LinearLayout.VERTICAL
        // 24 dp in pixels. Reset Cache uses this padding on every side, and the two row buttons
        // use half of it.
        val bigPadding: Int =
            MNGUtils.convertDpToPixel(24f, this).toInt()
        val localButton = Button(this)
        localButton.setPadding(
            bigPadding,
            bigPadding,
            bigPadding,
            bigPadding
        )
        // Integer division rounds down, so 63 px gives 31 px and the row buttons stay smaller than
        // Reset Cache.
        val padding = bigPadding / 2
        localButton.text = "Reset Cache"
        localButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // Code 0 tells the listener which button was pressed. The other buttons pass codes 1, 2
        // and 3.
        localButton.setOnClickListener(DebugClickListener(debugPopup,0))



        val centerLayout = LinearLayout(this)
        centerLayout.gravity = Gravity.CENTER
        centerLayout.orientation = LinearLayout.HORIZONTAL

        val placementButton = Button(this)
        placementButton.setPadding(
            padding,
            padding,
            padding,
            padding
        )
        placementButton.text = "Debug Placements"
        placementButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        placementButton.setOnClickListener(DebugClickListener(debugPopup,1))

        val mediationButton = Button(this)
        mediationButton.setPadding(
            padding,
            padding,
            padding,
            padding
        )
        mediationButton.text = "Mediation Settings"
        mediationButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        mediationButton.setOnClickListener(DebugClickListener(debugPopup,2))

        centerLayout.addView(placementButton)
        centerLayout.addView(mediationButton)


        val bottomParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Anchors the button column to the bottom of the content, 30 dp above it, mirroring the
        // header's top margin.
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        bottomParams.setMargins(
            0,
            0,
            0,
            MNGUtils.convertDpToPixel(30f, this).toInt()
        )

        contentLayout.addView(localButton)
        contentLayout.addView(centerLayout)
        content.addView(contentLayout,bottomParams)


        // The content fills the popup's width but is fixed at 250 dp high, so the header, the
        // buttons and the close button all share that band.
        val  layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            MNGUtils.convertDpToPixel(250.0f, this).toInt()
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)


        val closeButton = CloseButton(this)
        val closeParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        val margin: Int =
            MNGUtils.convertDpToPixel(10f, this).toInt()
        // Margins of 10 dp from the top and right put the close button in the top-right corner.
        closeParams.setMargins(0, margin, margin, 0)
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        closeButton.layoutParams = closeParams
        closeButton.setOnClickListener(
            DebugClickListener(
                debugPopup,
                3
            )
        )

        content.addView(closeButton)

        // Uses the 250 dp params built above instead of the content's own.
        debugPopup.addView(content,layoutParams)

        // The wrap-content popup is centred in the container and kept 24 dp from its start and end
        // edges.
        val debugLayoutParams =  FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT)
        debugLayoutParams.marginStart = MNGUtils.convertDpToPixel(24.0f, this).toInt()
        debugLayoutParams.marginEnd = MNGUtils.convertDpToPixel(24.0f, this).toInt()
        debugLayoutParams.gravity = Gravity.CENTER


        debugPopup.layoutParams = debugLayoutParams



        container.addView(debugPopup)


        // Registers the activity again after the view tree is attached. The listener property was
        // already set right after the popup was created.
        debugPopup.setmAdvertiseDebugPopUpListener(this)
    }

}
