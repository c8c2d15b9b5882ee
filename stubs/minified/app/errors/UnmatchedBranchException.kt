// Invented name for the exception a `when` without a matching branch throws.
package app.errors

typealias UnmatchedBranchException = kotlin.NoWhenBranchMatchedException
