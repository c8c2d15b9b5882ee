package app.task

/** The name some callers give app.task.DispatchRunnable (action 10: a thumbnail's failure). */
typealias ErrorFactory = DispatchRunnable
