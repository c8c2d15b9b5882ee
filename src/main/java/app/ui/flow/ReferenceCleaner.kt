package app.ui.flow

/** Built by app.di5.ServiceDefinitions while no lifecycle.Cancellable is bound. */
class ReferenceCleaner
