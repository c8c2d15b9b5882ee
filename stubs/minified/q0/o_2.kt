// Minified name of Compose UI's FocusRequester.
package q0

typealias o_2 = androidx.compose.ui.focus.FocusRequester
