package media.chapter

import M2.ForwardingTimeline
import n2.Timeline
import n2.d0_2

class ChapterTimeline(wrapped: Timeline, val startUs: Long) :
    ForwardingTimeline(wrapped) {

    /**
     * Fills the window from the wrapped timeline, then always overwrites its l with startUs.
     */
    override fun m(windowIndex: Int, window: d0_2, defaultPositionUs: Long): d0_2 {
        super.m(windowIndex, window, defaultPositionUs)
        window.l = startUs
        return window
    }
}
