// Invented names for media3 session's command button builder and session command
// (ui.motion.DeferredComputation kind 1 builds the session's custom command buttons with them).
package session

import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand

typealias ActionBuilder = CommandButton.Builder

fun ActionCommand(extras: Bundle, customAction: String): SessionCommand = SessionCommand(customAction, extras)

fun ActionBuilder.setCommand(command: SessionCommand): ActionBuilder = setSessionCommand(command)
