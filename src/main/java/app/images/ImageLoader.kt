package app.images

/** Koin registers the screen state holder (DefinitionDispatcher 1) under this name. */
typealias ImageLoader = app.screenstate.ScreenStateHolder
