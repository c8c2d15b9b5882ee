package common

/** The name some callers give the ad SDK's failure notice (app.work.WorkRunnable). */
typealias DispatchRunnable = app.work.WorkRunnable
