package app.services

/** Where exporting the current track stands (see exportstate.ExportState). */
typealias ExportStatus = exportstate.ExportState
