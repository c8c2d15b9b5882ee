package adcallbacks

/** The name some of the ad SDK's callers give its kind class ProxyListener. */
typealias CallbackAdapter = ads.adapter.ProxyListener
