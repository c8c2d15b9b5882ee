package app.dispatch

/** The name some callers give the ad SDK's failure notice (app.work.WorkRunnable). */
typealias FailureRunnable = app.work.WorkRunnable
