package exportui

/** The export button's click (AppComposables.ExportButton builds it with kind 14): actions.ActionFunction. */
typealias ExportClick = actions.ActionFunction
