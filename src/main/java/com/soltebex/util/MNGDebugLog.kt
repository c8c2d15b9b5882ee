package com.soltebex.util

import android.util.Log

/** The SDK's log: debug lines only in debug mode, warnings and errors always. */
object MNGDebugLog {
    /** Set by BlueStack.setDebugModeEnabled. */
    @JvmStatic
    var isDebugEnabled = false

    @JvmStatic
    fun d(tag: String?, message: String?) {
        if (isDebugEnabled) {
            Log.d(tag, message ?: "null")
        }
    }

    @JvmStatic
    fun w(tag: String?, message: String?) {
        Log.w(tag, message ?: "null")
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag, message ?: "null")
    }
}
