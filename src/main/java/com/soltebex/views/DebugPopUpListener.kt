package com.soltebex.views

import android.app.Activity

/** The host of the debug popup; an activity host closes with it. */
interface DebugPopUpListener {
    fun onDebugPopUpClosed() {
        (this as? Activity)?.finish()
    }
}
