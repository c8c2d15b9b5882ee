package ui.tabs

/** What the user did on the favourites screen: switched tab, selected, moved or deleted an item. */
interface ContentAction
