package app.playback7

import app.progress.ChapterProgress
import progress.remote.ChapterProgressResponse

/** The chapter progress the server answered with. */
class ChapterTimeMapper : (ChapterProgressResponse) -> ChapterProgress {
    override fun invoke(response: ChapterProgressResponse): ChapterProgress =
        ChapterProgress(response.data.seconds, response.data.finished)
}

/** The same mapping, under the name the reset uses. */
typealias ChapterPositionMapper = ChapterTimeMapper
