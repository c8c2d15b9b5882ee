package app.export

// The export states under the names the media session code gives them (see exportstate.ExportState).

typealias NotExported = exportstate.ExportState.Idle

typealias Exporting = exportstate.ExportState.InProgress

typealias ExportFailed = exportstate.ExportState.Failed

typealias Exported = exportstate.ExportState.Succeeded
