package app.autoplay

import android.content.Context
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import kotlinx.coroutines.guava.await

/**
 * The widget's previous button: asks the app's media session to go back, where the player picks
 * the item through autoplay.PreviousItemResolver. Throws when no session service can be reached.
 */
class PreviousItemResolver2(private val context: Context) {
    suspend fun playPrevious() {
        val token = SessionToken.getAllServiceTokens(context).first { it.packageName == context.packageName }
        val controller = MediaController.Builder(context, token).buildAsync().await()
        try {
            controller.seekToPrevious()
        } finally {
            controller.release()
        }
    }
}
