/*
 * Content section for radio, where position and duration may be null.
 */
package app.playerstate

data class RadioState(
    val positionMillis: Long?,
    val durationMillis: Long?,
    val exportState: ExportState,
) : ContentState
