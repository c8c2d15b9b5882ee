// Minified name of the `when` fallback exception (kotlin).
package Q0

typealias e_2 = NoWhenBranchMatchedException
