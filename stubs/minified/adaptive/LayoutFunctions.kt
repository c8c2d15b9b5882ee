// Invented name for the foundation-layout and lazy calls ComposeHelpers.sectionsList makes (start and
// end padding, LazyColumn) and adaptiveContent's window width check: compose.LayoutKit's.
package adaptive

typealias LayoutFunctions = compose.LayoutKit
