/*
 * Lets the mappings package name the browse package's content type mappings.
 */
package app.mappings

typealias ContentTypeMappings = app.browse.ContentTypeMappings
