/*
 * Republishes each child timeline wrapped in ChapterTimeline, with startSeconds times 1000 as its
 * start: 90 gives 90000.
 */
package media.chapter

import M2.a_2
import M2.q0_2
import n2.Timeline

class ChapterMediaSource(mediaSource: a_2, val startSeconds: Long) :
    q0_2(mediaSource) {
    override fun onChildSourceInfoRefreshed(newTimeline: Timeline) = refreshSourceInfo(
        ChapterTimeline(newTimeline, startSeconds*1000)
    )
}
