package exportsettings

/** The export screen's state, as its linked service row reads it: whether the unlink action shows. */
data class ExportState(val showUnlink: Boolean)
