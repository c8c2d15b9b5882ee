package app.controls

/** How the car's command buttons relate to the phone's (NorrelorConfig.controlMode). */
enum class ControlMode {
    /** The app runs on the car itself (Automotive): the car gets the phone's full list. */
    Mirrored,

    /** A phone drives the car screen: for chapters the car gets only the seek pair. */
    Projected,
}
