// Invented name for ui's MeasurePolicy.
package measuring

typealias MeasureRule = androidx.compose.ui.layout.MeasurePolicy
