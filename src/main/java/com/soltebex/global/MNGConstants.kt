package com.soltebex.global

object MNGConstants {
    /** Height in px kept free above a parallax in-feed ad (the app bar). */
    const val MARGIN_TOP_PARALEX = 150

    object WebService {
        /** The SDK's analytics server; a setting, so runs point it at a local server. */
        @JvmStatic
        var analyticsBaseUrl = "http://127.0.0.1:8089/"

        @JvmStatic
        fun adrequestUrl(appId: String): String = analyticsBaseUrl + "adrequest-adn/" + appId
    }
}
