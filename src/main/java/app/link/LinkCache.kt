package app.link

/**
 * Permalink checks shared by MediaResolver and the watch sync controller; built by
 * app.di.modules2.KoinDefinitions from the scope.
 */
class LinkCache
