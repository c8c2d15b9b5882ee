/*
 * Lets categories code name app.cache.CategoryCache directly: one type, no wrapper.
 */
package categories

typealias CategoryCache = app.cache.CategoryCache
