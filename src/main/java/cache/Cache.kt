package cache

/** A store the SDK empties on a timer (DelayedClearTask, PeriodicClearTask). */
interface Cache {
    fun clear()
}
