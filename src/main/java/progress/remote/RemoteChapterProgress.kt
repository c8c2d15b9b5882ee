package progress.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Listening progress of one chapter: position in seconds and whether it was heard to the end. */
@Serializable
@SerialName("com.norrelor.shared.listen.data.model.remote.RemoteChapterProgress")
data class RemoteChapterProgress(
    val seconds: Int,
    val finished: Boolean,
)
