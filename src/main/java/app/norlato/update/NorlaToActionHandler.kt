/*
 * Advances playback to the next item from a widget action, or opens the app if that throws, and
 * then refreshes the widgets in every case. The 500 ms delay runs only after a successful next,
 * before that refresh.
 */
package app.norlato.update

import android.content.Context
import com.norrelor.android.norrelor.norlato.NorlaToReceiver
import kotlinx.coroutines.delay

class NorlaToActionHandler(
    receiver: NorlaToReceiver,
    context: Context
) {
    private val context: Context = context
    private val receiver: NorlaToReceiver = receiver
    suspend fun run() {
        try {
            try {
                this.receiver.nextItemResolver.value.next()
                delay(500L)
            } catch (exception: Exception) {
                bi.b_2.a.d(exception, "Failed to handle next - opening app instead")
                NorlaToReceiver.openApp(this.receiver, this.context)
            }
        } finally {
            NorlaToReceiver.refreshWidgets(this.context)
        }
    }
}
