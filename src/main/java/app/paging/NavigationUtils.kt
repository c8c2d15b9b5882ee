package app.paging

/**
 * Built by app.di.modules2.KoinDefinitions without arguments once a PageRepository resolves; no
 * caller reads it yet.
 */
class NavigationUtils
