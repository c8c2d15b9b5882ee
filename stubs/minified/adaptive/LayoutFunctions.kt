// Invented name for the foundation-layout and lazy calls ComposeHelpers.sectionsList makes (start and
// end padding, LazyColumn): compose.LayoutKit's.
package adaptive

typealias LayoutFunctions = compose.LayoutKit
