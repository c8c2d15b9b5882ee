package app.auth

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crash-report wrapper: log lines and keys that go with the next crash report. User properties
 * are recorded as custom keys.
 */
class AuthProvider(private val crashlytics: FirebaseCrashlytics) {
    fun log(message: String) {
        crashlytics.log(message)
    }

    /** The player screen's name for [log]: the control the user tapped, e.g. "Player.pause". */
    fun track(message: String) {
        log(message)
    }

    fun setCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    fun setUserProperty(name: String, value: String) {
        crashlytics.setCustomKey(name, value)
    }
}
