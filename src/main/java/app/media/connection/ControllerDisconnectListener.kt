/*
 * On any controller disconnect, clears both of the holder's cached handles, so later connect calls
 * build fresh connections.
 */
package app.media.connection

import app.session.ControllerListener
import app.session.MediaController

class ControllerDisconnectListener(private val holder: MediaConnectionHolder) : ControllerListener {
  override fun onDisconnected(controller: MediaController) {
    holder.libraryController = null
    holder.sessionController = null
  }
}
