/*
 * Lets category code name app.category.CategoryPage directly: one type, no wrapper.
 */
package category

typealias CategoryPage = app.category.CategoryPage
