/*
 * Wraps a mini-player action as a DisplayEvent for EventDispatcher to route.
 */
package app.display

import app.miniplayer.MiniPlayerAction

data class MiniPlayerEvent(val event: MiniPlayerAction) : DisplayEvent
