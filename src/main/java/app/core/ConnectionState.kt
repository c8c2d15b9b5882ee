package app.core

/** The state of a Play Billing purchase flow. */
enum class ConnectionState {
    Idle,
    WaitForResult,
    Finished,
    Failed,
}
