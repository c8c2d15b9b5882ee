package io.fenmelio.appconsent.logger

import android.util.Log

/**
 * The consent SDK's log facade, handing on to android.util.Log.
 */
object ACLogger {

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
