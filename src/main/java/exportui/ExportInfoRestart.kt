package exportui

/** d_2.c's restart lambda under the name d_2 gives it: its compiled form, app.premium2.IconComposable. */
typealias ExportInfoRestart = app.premium2.IconComposable
