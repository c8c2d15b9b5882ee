package app.home

/**
 * What the home screen's view model asks the screen to do: navigate, refresh, close, dismiss or
 * show a toast.
 */
interface Action

/** Switches the home pager back to the stations tab. */
data object RefreshEvent : Action

/** Dismisses the current sheet or dialog. */
data object DismissEvent : Action

/** Closes the current screen, e.g. once a picked radio starts playing. */
data object CloseEvent : Action
