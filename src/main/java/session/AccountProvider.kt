package session

/**
 * The car radios' account source: Koin registers AccountProvider with the definition that builds
 * results.ResultMapper (app.di3.KoinModuleLambda 12, app.di5.ServiceDefinitions 24).
 */
typealias AccountProvider = results.ResultMapper
