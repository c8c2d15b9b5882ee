/*
 * Reuses app.home.ItemSelected under the category package's name.
 */
package category

import app.catalog.Category

typealias ItemSelected = app.home.ItemSelected
