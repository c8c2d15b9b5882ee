package app.consent

/**
 * Factory built with no arguments once Koin has an Android context (app.di2.DefinitionLambda 12);
 * callers call nothing on it.
 */
class ConsentStore
