// Minified Koin name: Ch.a_2 is org.koin.android.error.MissingAndroidContextException.
package Ch

import org.koin.android.error.MissingAndroidContextException

typealias a_2 = MissingAndroidContextException

// The trailing int is the minifier's merge id.
fun a_2(message: String, @Suppress("UNUSED_PARAMETER") id: Int) = MissingAndroidContextException(message)
