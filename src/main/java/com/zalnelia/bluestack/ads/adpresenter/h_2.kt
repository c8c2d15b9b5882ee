package com.zalnelia.bluestack.ads.adpresenter

import kotlinx.coroutines.CoroutineScope

/**
 * The host's collection of a presenter's events, in the form the SDK launches it (the
 * continuation argument is the compiler's, unused): each event goes to the presenter's host.
 */
@Suppress("ClassName")
class h_2(private val presenter: AdPresenter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (event in presenter.events) {
            presenter.d?.onAdEvent(event)
        }
    }
}
