package app.ads

/**
 * The playback queue store: Koin builds it as a single (app.di.ModuleDefinition 14) and hands the
 * same Dispatcher out under a second type (15).
 */
typealias AdsRepository = app.dispatch.Dispatcher
