package app.export

// The export states under the names the media session code gives them (see exportstate.ExportState).

typealias NotExported = exportstate.ExportState.Idle

typealias Exporting = exportstate.ExportState.InProgress

typealias ExportFailed = exportstate.ExportState.Failed

typealias Exported = exportstate.ExportState.Succeeded

// The music services an export goes to, as the media session's export button names them.

typealias SpotifyTarget = auth.LoginAction

typealias DeezerTarget = auth.BrowserAction
