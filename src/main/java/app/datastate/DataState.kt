package app.datastate

/** A screen's state: the data it shows, or [InitialData] before the first value. */
data class DataState<out T>(val data: T)

/** The data of a state that has not received any value yet. */
class InitialData
