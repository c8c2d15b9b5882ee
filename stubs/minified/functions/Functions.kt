// Invented names for Kotlin's function types, as the offline list's content (app.events.OfflineStateContent) takes them.
package functions

typealias Action = () -> Any?

typealias Callback = (Any?) -> Any?

typealias QuadFunction<A, B, C, D, R> = (A, B, C, D) -> R
