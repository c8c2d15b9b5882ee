package com.zalnelia.bluestack.ads.adpresenter

import android.app.Activity
import android.view.View

/** Where an ad presenter's view is shown. */
interface AdPresenterHost {
    fun addView(subView: View)

    fun getActivity(): Activity
}
