package app.statesource

/** A holder of a screen state flow, as the Koin graph registers it. */
interface ScreenStateSource
