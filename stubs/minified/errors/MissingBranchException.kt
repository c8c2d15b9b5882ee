// Invented name for Kotlin's NoWhenBranchMatchedException, thrown by a when without a matching branch.
package errors

typealias MissingBranchException = kotlin.NoWhenBranchMatchedException
