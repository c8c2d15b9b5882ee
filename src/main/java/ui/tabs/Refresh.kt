package ui.tabs

/** Load the favourites again (the offline message's retry button); ignored while a load runs. */
internal data object Refresh : ContentAction
