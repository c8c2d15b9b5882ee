package app.adcallbacks

/** The names some of the ad SDK's callers give its kind classes. */
typealias AdEventCallback = ads.adapter.AdCallbackAdapter

typealias AdStateCallback = ads.adapter.ProxyListener
