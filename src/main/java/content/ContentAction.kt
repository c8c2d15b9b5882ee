package content

/** What the user did on a station page (see ActionHandler). */
interface ContentAction

/** Toggle the station as a favourite. */
data object ContentHandlerDefault : ContentAction

/** Track and apply the page's permalink. */
data object ContentActionNone : ContentAction

/** Fetch the page again. */
data object ContentActionRefresh : ContentAction
