// Invented name for ui-text ImeAction.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CONFLICTING_OVERLOADS")

package ime

import androidx.compose.ui.text.input.ImeAction

typealias KeyboardActionsArg = ImeAction

// ImeAction's constructor is private to the library: the value picks the companion's value of that number.
private val imeActions = with(ImeAction) { listOf(None, Default, Go, Search, Send, Previous, Next, Done) }

/** ImeAction by its value: 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done (-1 Unspecified). */
fun KeyboardActionsArg(value: Int): ImeAction = imeActions.getOrElse(value) { ImeAction.Unspecified }

/** The int the lowered code passes for an ImeAction (KeyboardActionsArg's value); Unspecified gives -1. */
fun ImeAction.toInt(): Int = imeActions.indexOf(this)
