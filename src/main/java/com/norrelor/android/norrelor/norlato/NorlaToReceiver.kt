/*
 * Handles the broadcasts sent by the widget's play/pause, previous and next buttons. Each action
 * runs in a main-thread coroutine, and goAsync keeps the broadcast open until the action returns.
 * Next goes through NorlaToActionHandler with this receiver. Play/pause and previous go through
 * functions that take only the context. refreshWidgets broadcasts NorlaToProvider's update action,
 * which makes the provider render every widget id again.
 */
package com.norrelor.android.norrelor.norlato

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.autoplay.NextItemResolver2
import app.autoplay.PreviousItemResolver2
import app.browse.ContentTypeMappings
import app.norlato.update.NorlaToActionHandler
import app.norlato.update.playPause
import app.norlato.update.previous
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The widget's buttons: play/pause, previous and next, each followed by a widget refresh. */
class NorlaToReceiver : BroadcastReceiver(), KoinComponent {

    val mediaBrowserProvider: Lazy<ContentTypeMappings> = inject()
    val nextItemResolver: Lazy<NextItemResolver2> = inject()
    val autoPlay: Lazy<PreviousItemResolver2> = inject()

    override fun onReceive(context: Context, intent: Intent) {
        // goAsync must be taken before onReceive returns. The finish call in the finally block
        // releases it even when an action throws.
        val pending = goAsync()
        // The media browser connects on the main looper.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // An action matching none of the three constants does nothing, but it still
                // finishes the pending result.
                when (intent.action) {
                    ACTION_PLAY_PAUSE -> playPause(context)
                    ACTION_PREVIOUS -> previous(context)
                    ACTION_NEXT -> NorlaToActionHandler(this@NorlaToReceiver, context).run()
                }
            } finally {
                pending.finish()
            }
        }
    }

    /** The fallback when playback can't be reached: the app's launcher Activity. */
    fun openApp(context: Context) {
        // With no launcher Activity for the package there is nothing to open, so the method
        // returns quietly.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // The receiver's context is not an Activity, so starting an Activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun refreshWidget(context: Context) = refreshWidgets(context)

    companion object {
        const val ACTION_PLAY_PAUSE = "com.norrelor.widget.PLAY_PAUSE"
        const val ACTION_PREVIOUS = "com.norrelor.widget.PREVIOUS"
        const val ACTION_NEXT = "com.norrelor.widget.NEXT"

        // Companion form of openApp, for callers that hold the receiver instance rather than
        // calling it directly.
        fun openApp(receiver: NorlaToReceiver, context: Context) = receiver.openApp(context)

        /** Asks NorlaToProvider to render every widget again. */
        fun refreshWidgets(context: Context) {
            // The explicit component sends the broadcast only to NorlaToProvider, whose onReceive
            // matches this action and re-renders every widget id.
            val intent = Intent(context, NorlaToProvider::class.java)
            intent.setAction(NorlaToProvider.ACTION_UPDATE_FROM_STATE_CHANGE)
            context.sendBroadcast(intent)
        }
    }
}
