// Minified media3 name hosted in the ad SDK's package: h_2 is androidx.media3.session.CacheBitmapLoader.
package com.soltebex.sdk.perf.util

typealias h_2 = androidx.media3.session.CacheBitmapLoader
