// Invented name for Compose's internal InlineClassHelper requirement failure, as AppUtils imports it (requirements.Requirements).
package precondition

typealias Requirements = requirements.Requirements
