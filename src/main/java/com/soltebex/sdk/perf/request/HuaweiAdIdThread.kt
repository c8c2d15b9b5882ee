package com.soltebex.sdk.perf.request

import android.content.Context

/** Reads the Huawei OAID (through the HMS identifier SDK when present) into the builder. */
class HuaweiAdIdThread(private val builder: MNGRequestBuilder, private val context: Context) : Thread() {
    override fun run() {
        try {
            val client = Class.forName("com.huawei.hms.ads.identifier.AdvertisingIdClient")
            val info = client.getMethod("getAdvertisingIdInfo", Context::class.java).invoke(null, context)
            builder.oaid = info?.javaClass?.getMethod("getId")?.invoke(info) as String?
        } catch (e: Exception) {
            builder.oaid = null
        }
    }
}
