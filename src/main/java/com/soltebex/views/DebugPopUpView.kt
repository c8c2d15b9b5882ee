package com.soltebex.views

import android.content.Context
import android.widget.RelativeLayout

/** The debug popup: a card ([content]) whose buttons act through DebugClickListener. */
class DebugPopUpView(context: Context) : RelativeLayout(context) {
    var listener: DebugPopUpListener? = null
    var content: RelativeLayout? = null

    fun setmAdvertiseDebugPopUpListener(listener: DebugPopUpListener?) {
        this.listener = listener
    }
}
