/*
 * Lets app.feed code name app.category.CategoryPage directly; both names are one type.
 */
package app.feed

typealias CategoryPage = app.category.CategoryPage
