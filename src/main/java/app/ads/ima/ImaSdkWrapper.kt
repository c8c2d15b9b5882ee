package app.ads.ima

import app.ads.core.AndroidContextProvider
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

/** The IMA SDK as the app's audio ads use it: its factory and the app context. */
class ImaSdkWrapper(
    val factory: ImaSdkFactory,
    val contextProvider: AndroidContextProvider,
)
