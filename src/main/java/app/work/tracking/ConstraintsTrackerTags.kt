package app.work.tracking

import work.WorkLogger

/**
 * Log tag of the work constraints tracker.
 */
object ConstraintsTrackerTags {
    /**
     * Built once, on first access of the object, and shared afterwards.
     */
    val TAG = WorkLogger.tagWithPrefix("WorkConstraintsTracker")
}
