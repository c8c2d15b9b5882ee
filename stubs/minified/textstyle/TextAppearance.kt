// Invented name for ui-text's TextStyle.
package textstyle

typealias TextAppearance = androidx.compose.ui.text.TextStyle
