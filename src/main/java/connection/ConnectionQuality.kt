package connection

/** How well the content API's recent requests went. */
enum class ConnectionQuality {
    Unknown,
    GoodConnection,
    SlowConnection,
    Failing
}
