// Invented name for the start and end padding helpers of UiHelpers (written in app/ui/UiHelpers.kt),
// called by lowered code with its composer (PageContentSlot2).
package app.ui

typealias PaddingHelpers = UiHelpers
