package app.lifecycle

/**
 * An optional Koin dependency of some definitions (app.di2.DefinitionLambda 10): none is
 * registered, so their getOrNull lookup gives null and the definition goes on.
 */
interface Disposable
