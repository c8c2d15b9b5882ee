package app.state3

/** The music-service screen's state: idle, a link flow running, or an error (StatusCombineLambda). */
enum class PlayerState2 { Idle, Success, Error }
