/*
 * Gives Wear Engine code a null precondition, a lenient JSON field read and logging whose tags all
 * start with WearEngine_. The JSON read never throws: empty input, a missing key and bad JSON each
 * log a warning and yield an empty string.
 */
package app.util

import android.text.TextUtils
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

// Wear Engine helpers (preconditions, JSON fields, logging), moved out of the merged UiHelper.
object WearEngineHelper {
    @JvmStatic
    fun requireNonNull(
        objectValue: Any?,
        errorMessage: String,
    ) {
        if (objectValue == null) {
            // Logged before the throw, so the message reaches the log even if the caller swallows
            // the exception.
            logError("Preconditions", errorMessage)
            throw F8.q_2(5)
        }
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e("WearEngine_".plus(tag), message)
    }

    @JvmStatic
    fun getJsonString(
        jsonString: String?, tag: String, name: String
    ): String {
        val resultString: String
        if (TextUtils.isEmpty(jsonString)) {
            resultString = " jsonString is empty"
        } else {
            // Set before parsing so that a JSONException reaches the shared warning below with
            // this text.
            resultString = " catch JSONException"
            try {
                val jsonObject = JSONObject(jsonString)
                if (jsonObject.has(name)) {
                    return jsonObject.getString(name)
                }
                logWarning("ClientJsonUtil", tag + " input json not has key")
                return ""
            } catch (e: JSONException) {
                // reported below
            }
        }
        logWarning("ClientJsonUtil", tag + resultString)
        return ""
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        Log.w("WearEngine_" + tag, message)
    }
}
