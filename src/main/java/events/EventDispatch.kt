package events

import app.content2.ConnectionBannerDismissed
import app.content2.CountriesRetry
import callbacks.Action1

/** d_2.g's callbacks to the explore tab's handler: its error view's retry (kind 6), its connection banner's close (kind 7). */
class EventDispatch(private val kind: Int, private val eventHandler: Action1) : () -> Unit {
    override fun invoke() {
        eventHandler(if (kind == 6) CountriesRetry else ConnectionBannerDismissed)
    }
}
