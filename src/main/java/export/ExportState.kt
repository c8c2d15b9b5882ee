package export

/** The export target the player buttons show (see app.playerstate.ExportState). */
typealias ExportState = app.playerstate.ExportState
