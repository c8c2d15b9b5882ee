package app.station

/**
 * Factory built with no arguments (app.di.ModuleDefinition 3); ExploreViewModel takes it at
 * construction and calls nothing on it.
 */
class ApiClient
