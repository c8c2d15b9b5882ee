// Invented name for the Box measure policy; see layout.BoxPolicies.
package app.compose

typealias BoxPolicies = layout.BoxPolicies
