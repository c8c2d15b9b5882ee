// Invented names for ui nestedscroll NestedScrollConnection.
package nestedscroll

typealias NestedScrollConnection = androidx.compose.ui.input.nestedscroll.NestedScrollConnection

typealias ScrollConnection = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
