// Invented name for the Box measure policy; see layout.BoxPolicies.
package app.ui.layout

typealias BoxPolicies = layout.BoxPolicies
