/*
 * Gives the paging package the local name NavigationEntry for app.navigation4.NavigationItem.
 */
package app.category.paging

typealias NavigationEntry = app.navigation4.NavigationItem
