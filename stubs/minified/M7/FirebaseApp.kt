// Minified host M7.g_2: FirebaseApp; b is getInstance.
package M7

import com.google.firebase.FirebaseApp

object g_2 {
    @JvmStatic
    fun b(): FirebaseApp = FirebaseApp.getInstance()
}
