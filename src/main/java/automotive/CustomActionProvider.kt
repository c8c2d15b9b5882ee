package automotive

/** ui.motion.DeferredComputation's name for the command-button registry (app.registry.ComponentRegistry). */
typealias CustomActionProvider = app.registry.ComponentRegistry
