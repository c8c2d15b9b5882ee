package ui.tabs

/** The favourites screen's state; Content once its lists are loaded. */
interface ContentState
