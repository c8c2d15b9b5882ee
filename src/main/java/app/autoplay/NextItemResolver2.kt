package app.autoplay

import android.content.Context
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import kotlinx.coroutines.guava.await

/**
 * The widget's next button: asks the app's media session to skip ahead, where the player picks the
 * item through autoplay.NextItemResolver. Throws when no session service can be reached.
 */
class NextItemResolver2(private val context: Context) {
    suspend fun next() {
        val token = SessionToken.getAllServiceTokens(context).first { it.packageName == context.packageName }
        val controller = MediaController.Builder(context, token).buildAsync().await()
        try {
            controller.seekToNext()
        } finally {
            controller.release()
        }
    }
}
