package app.radio2

/** A radio page's state: its Content, a Listener, or the placeholder while loading. */
interface ContentState
