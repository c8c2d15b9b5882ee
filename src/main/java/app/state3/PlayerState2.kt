package app.state3

/** The music-service screen's state: idle, a service linked from it, or an error (StatusCombineLambda). */
enum class PlayerState2 { Idle, Success, Error }
