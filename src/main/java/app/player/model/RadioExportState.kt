package app.player.model

/** The radio's export target (see app.playerstate.ExportState). */
typealias RadioExportState = app.playerstate.ExportState
