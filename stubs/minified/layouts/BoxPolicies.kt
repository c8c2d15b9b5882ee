// Invented name for the Box measure policy; see layout.BoxPolicies.
package layouts

typealias BoxPolicies = layout.BoxPolicies
