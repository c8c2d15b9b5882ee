/*
 * Exposes search.SearchRepository under the same name in this package.
 */
package app.search

typealias SearchRepository = search.SearchRepository
