package app.ui.flow

/** The Scoped*Job name for [observers.FlowRegistry]. */
typealias FlowControllers = observers.FlowRegistry
