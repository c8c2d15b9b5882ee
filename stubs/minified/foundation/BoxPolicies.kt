// Invented name for the Box measure policy; see layout.BoxPolicies.
package foundation

typealias BoxPolicies = layout.BoxPolicies
