package app.audio

import app.config.NorrelorConfig

/**
 * Factory built on the app config (app.di.ModuleDefinition 9); RadioPlayer takes it at
 * construction.
 */
class AudioFocusManager(val config: NorrelorConfig)
