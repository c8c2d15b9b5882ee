package com.zalnelia.bluestack.ads.adpresenter

/** What an ad presenter tells its host (MNGInterstitialAdActivity.onAdEvent). */
open class AdPresenterEvent

/** The ad was shown: it counts as an impression. */
class AdImpressionEvent : AdPresenterEvent()

class AdClickEvent : AdPresenterEvent()

class AdErrorEvent(@JvmField val error: Exception) : AdPresenterEvent()

/** The ad is done: its host closes. */
class AdCloseEvent : AdPresenterEvent()

/** The host's close button shows after [duration] seconds. */
class CloseCountdownEvent(@JvmField val duration: Int) : AdPresenterEvent()
