// Invented names for ui focus: FocusManager.
package focus

typealias FocusHandle = androidx.compose.ui.focus.FocusManager

typealias FocusManager = androidx.compose.ui.focus.FocusManager
