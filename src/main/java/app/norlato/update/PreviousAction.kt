package app.norlato.update

import android.content.Context
import app.log.Log2
import com.norrelor.android.norrelor.norlato.NorlaToReceiver
import kotlinx.coroutines.delay

/**
 * Failures fall back to opening the app, and the widget is refreshed either way.
 */
suspend fun NorlaToReceiver.previous(context: Context) {
    try {
        // Use AutoPlayController to handle the previous button logic
        autoPlay.value.playPrevious()

        // Give a small delay for the state to change before updating widget
        delay(500)
    } catch (e: Exception) {
        Log2.d(e, "Failed to handle previous - opening app instead")
        // If anything fails, open the app
        openApp(context)
    } finally {
        // Ensure we update the widget after the delay
        refreshWidget(context)
    }
}
