// Minified host R7.d_2: Firebase Crashlytics.
package R7

typealias d_2 = com.google.firebase.crashlytics.FirebaseCrashlytics
