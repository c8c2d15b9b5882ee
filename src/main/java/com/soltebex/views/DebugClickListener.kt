/*
 * Each instance handles one popup button, chosen by its action number. It resets the SDK cache and
 * shows a toast, or it shows an OK-only dialog of the loaded placements or the mediation adapters'
 * states. Any other number tells the popup's listener to close, and nothing happens when no
 * listener is set.
 */
package com.soltebex.views

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import com.zalnelia.bluestack.AdIdProvider
import com.zalnelia.bluestack.BlueStack

/** A debug popup button: 0 reset cache, 1 list placements, 2 mediation adapters, 3 close. */
class DebugClickListener(private val popup: DebugPopUpView, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context
        when (action) {
            0 -> {
                BlueStack.resetCache(context)
                Toast.makeText(context, "Cache has been reset", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // Each placement becomes one line with its id, its timeout and its ad server names
                // in ascending priority, e.g. "home (timeout 3000 ms): a, b".
                val lines = AdIdProvider.placements.values.map { placement ->
                    placement.id + " (timeout " + placement.timeoutInMillis + " ms): " +
                        placement.adServers.sortedBy { it.priority }.joinToString { it.name }
                }
                show(view, "Placements", lines.ifEmpty { listOf("No placement loaded") })
            }
            2 -> {
                // This is null before initialization has given a status, and it then falls back to
                // the placeholder the same way an empty list does.
                val lines = BlueStack.initializationStatus?.adapterStatuses?.map { status ->
                    status.provider + ": " + status.state + (status.description?.let { " - $it" } ?: "")
                }
                show(view, "Mediation Settings", lines.orEmpty().ifEmpty { listOf("No adapter initialized") })
            }
            else -> popup.listener?.onDebugPopUpClosed()
        }
    }

    /**
     * The dialog shows one line per row, and its OK button only dismisses it.
     */
    private fun show(view: View, title: String, lines: List<String>) {
        AlertDialog.Builder(view.context)
            .setTitle(title)
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
