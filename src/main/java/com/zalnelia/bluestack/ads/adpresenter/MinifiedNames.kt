package com.zalnelia.bluestack.ads.adpresenter

/** The minified names under which the SDK's kind classes emit the presenters' events. */
@Suppress("ClassName")
typealias a_2 = AdClickEvent

@Suppress("ClassName")
typealias b_2 = AdCloseEvent

@Suppress("ClassName")
typealias c_2 = AdImpressionEvent

@Suppress("ClassName")
typealias d_2 = AdErrorEvent

@Suppress("ClassName")
typealias j_2 = AdImpressionEvent

@Suppress("ClassName")
typealias k_2 = CloseCountdownEvent
