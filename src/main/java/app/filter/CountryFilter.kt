/*
 * Makes settings.CountryFilter usable under app.filter as the same type, through an alias.
 */
package app.filter

typealias CountryFilter = settings.CountryFilter
