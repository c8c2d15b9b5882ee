package app.ads

/**
 * Single built with no arguments (app.di.ModuleDefinition 17 resolves its client, auth state,
 * first-value reader and image cache first, and passes none of them); callers call nothing on it.
 */
class AdsService
