package app.repository

// Left out (library copies of the minified build): the supertypes ExecutorProvider, Shutdownable,
// Enabled with get/shutdown/isEnabled (minified-only types, ManagedExecutor takes a merge id), and
// the companion's takeExpired/schedule (okio AsyncTimeout's private queue: head, condition, next,
// timeoutAt, state). No app code calls any of them.
class TimeoutWatchdog {
}
