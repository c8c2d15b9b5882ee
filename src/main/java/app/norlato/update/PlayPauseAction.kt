package app.norlato.update

import android.content.Context
import app.log.Log2
import com.norrelor.android.norrelor.norlato.NorlaToReceiver
import kotlinx.coroutines.delay

/**
 * Every path refreshes the widget via finally. Any exception, including one from building the
 * browser, falls back to opening the app.
 */
suspend fun NorlaToReceiver.playPause(context: Context) {
        var releaseBrowser: (() -> Unit)? = null
        try {
            // Get the MediaController to control playback
            val provider = mediaBrowserProvider.value
            // The settings flag chooses between the primary and secondary browser from the same
            // factory.
            val mediaController = if (!provider.config.isAndroidAutoEnabled) {
                provider.connectionHolder.connectSessionService()
            } else {
                provider.connectionHolder.connectLibraryService()
            }

            releaseBrowser = { mediaController.mediaBrowser.release() }

            // Check if we have an active media controller
            if (mediaController.mediaBrowser.isConnected) {
                // Toggle play/pause using MediaController
                if (mediaController.mediaBrowser.isPlaying) {
                    mediaController.mediaBrowser.pause()
                } else {
                    mediaController.mediaBrowser.play()
                }

                // Give a small delay for the state to change before updating widget
                delay(300)

                // Release the connection after use
                mediaController.mediaBrowser.release()
            } else {
                // If service is not running, open the app
                openApp(context)
            }
        } catch (e: Exception) {
            // After this fallback the finally block still refreshes the widget.
            Log2.d(e, "Failed to handle play/pause - opening app instead")
            // If anything fails, open the app
            openApp(context)
        } finally {
            releaseBrowser?.invoke()
            // Ensure we update the widget after the delay
            refreshWidget(context)
        }
}
