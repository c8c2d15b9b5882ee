package screenstate

/** The music services screen's state (GeneralUtils.ShowBackHandlerScreen). */
typealias ScreenState = app.state3.PlayerState2
