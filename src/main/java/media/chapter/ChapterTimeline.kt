/*
 * After the wrapped timeline fills a window, its default position is replaced by startUs for each
 * window index, whatever defaultPositionUs was passed.
 */
package media.chapter

import M2.ForwardingTimeline
import n2.Timeline
import n2.d0_2

class ChapterTimeline(wrapped: Timeline, val startUs: Long) :
    ForwardingTimeline(wrapped) {

    override fun getWindow(windowIndex: Int, window: d0_2, defaultPositionUs: Long): d0_2 {
        super.getWindow(windowIndex, window, defaultPositionUs)
        window.defaultPositionUs = startUs
        return window
    }
}
