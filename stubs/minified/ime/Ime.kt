// Invented name for ui-text ImeAction.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CONFLICTING_OVERLOADS")

package ime

import androidx.compose.ui.text.input.ImeAction

typealias KeyboardActionsArg = ImeAction

/** ImeAction by its value: 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done. */
fun KeyboardActionsArg(value: Int): ImeAction = ImeAction(value)
