/*
 * Exposes app.category.CategoryPage to the pages package under the same name.
 */
package pages

typealias CategoryPage = app.category.CategoryPage
