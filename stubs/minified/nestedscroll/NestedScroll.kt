// Invented name for ui nestedscroll NestedScrollConnection.
package nestedscroll

typealias NestedScrollConnection = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
