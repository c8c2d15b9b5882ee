/*
 * Lets category code name app.cache.CategoryCache directly: one type, no wrapper.
 */
package category

typealias CategoryCache = app.cache.CategoryCache
