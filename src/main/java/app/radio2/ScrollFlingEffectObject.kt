package app.radio2

/** The radio page's state while it loads: ScaffoldContent hides its title, ContentItemSlot shows Placeholder. */
data object ScrollFlingEffectObject : ContentState
