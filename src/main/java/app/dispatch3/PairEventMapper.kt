/*
 * The two-argument counterpart casts both arguments for the fixed kind and passes one combined
 * event to the callback. Kinds 2 and 3 build the same ItemSelected, and kinds outside 0..3 build
 * CredentialsSubmit.
 */
package app.dispatch3

import app.catalog.Category
import app.catalog.CategoryItem2
import app.home.ItemSelected
import forms.CredentialsEntered
import login.CredentialsSubmit
import ui.tabs.ItemMoved

class PairEventMapper(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> callback(CredentialsEntered(p1 as String, p2 as String))
            1 -> callback(ItemMoved(p1 as String, p2 as Int))
            2 -> callback(ItemSelected(p1 as CategoryItem2, p2 as Category))
            3 -> callback(ItemSelected(p1 as CategoryItem2, p2 as Category))
            else -> callback(CredentialsSubmit(p1 as String, p2 as String))
        }
        return
    }
}
