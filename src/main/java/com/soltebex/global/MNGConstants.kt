package com.soltebex.global

object MNGConstants {
    /** Height in px kept free above a parallax in-feed ad (the app bar). */
    const val MARGIN_TOP_PARALEX = 150

    object WebService {
        /** The SDK's server (config and analytics); a setting, so runs point it at a local server. */
        @JvmStatic
        var baseUrl = "http://127.0.0.1:8089/"

        @JvmStatic
        fun adrequestUrl(appId: String): String = baseUrl + "adrequest-adn/" + appId

        @JvmStatic
        fun configUrl(appId: String): String = baseUrl + "config/" + appId
    }
}
