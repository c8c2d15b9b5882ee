package app.settings.ui2

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.search2.SearchViewState

/**
 * The search field's focus: when it leaves the field, the keyboard is hidden from the screen's
 * window.
 */
fun SearchViewState.onFocusChanged(isFocused: Boolean, context: Context) {
    if (isFocused) return
    val token = (context as? Activity)?.currentFocus?.windowToken ?: return
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}
