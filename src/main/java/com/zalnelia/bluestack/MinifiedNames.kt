package com.zalnelia.bluestack

import app.ads.AdParams

/** The minified name under which the SDK's own callers reach its shared state (AdIdProvider). */
@Suppress("ClassName")
object b_2 {
    /** The advertising id resolver. */
    @JvmStatic
    fun a(): AdParams = AdIdProvider.resolver()

    /** The advertising id's flags. */
    @JvmStatic
    fun c(): AdIdProvider.AdIdFlags = AdIdProvider.adIdFlags()
}
