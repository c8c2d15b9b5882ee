/*
 * Gives the settings country filter a name in this package.
 */
package app.prefs

typealias CountryFilter = settings.CountryFilter
