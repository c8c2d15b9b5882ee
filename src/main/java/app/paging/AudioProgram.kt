package app.paging

import app.remote.content.CategoryDto
import app.remote.content.LiveRemoteContent
import app.remote.content.ShowRemoteContent

/** One entry of a station's schedule, as content.ScheduleLoader lists it. */
data class AudioProgram(
    val title: String?,
    val show: Show?,
    val details: Details?,
) {
    class Show(val imageUrl: String?)

    class Details(val description: String?)
}

/**
 * A show, or the show a live entry is on air with; its hosts make the description. Other entries
 * are no programs and give null.
 */
internal fun CategoryDto.toAudioProgram(): AudioProgram? = when (this) {
    is ShowRemoteContent -> AudioProgram(
        title = name,
        show = AudioProgram.Show(image ?: logo),
        details = AudioProgram.Details(animators.mapNotNull { it.name }.joinToString(", ").ifEmpty { null }),
    )
    is LiveRemoteContent -> show?.toAudioProgram()
    else -> null
}
