package app.registry

import android.content.Context
import app.actions.Action
import app.ui.ActionButton
import kotlinx.coroutines.flow.MutableSharedFlow
import ui.motion.DeferredComputation

/**
 * The media session's command buttons, one per Action, as the first commit's
 * ui.motion.DeferredComputation kind 1 builds them (title, icon, the command with the action's id).
 */
class ComponentRegistry(
    val context: Context
) {

    /**
     * All buttons are created on the first lookup, not when the registry is built.
     */
    @Suppress("UNCHECKED_CAST")
    private val components by lazy { DeferredComputation(this, 1).invoke() as HashMap<Action, ActionButton> }

    private val _eventStream = MutableSharedFlow<Any>()
    val eventStream = _eventStream

    fun create(key: Action): ActionButton {
        // Every Action has a button, so the lookup never misses.
        return components[key]!!
    }
}
