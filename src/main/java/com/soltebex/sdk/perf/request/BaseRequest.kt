package com.soltebex.sdk.perf.request

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** A GET to the ad server whose body a subclass turns into its result (fetchConfiguration). */
abstract class BaseRequest {
    abstract fun execute(): Any?

    abstract fun fetchConfiguration(data: String?, builder: MNGRequestBuilder?): Any?

    /** Loads [url] and hands the body to fetchConfiguration; no content or an HTTP error throws. */
    @Throws(RequestException::class)
    fun request(url: String, builder: MNGRequestBuilder?): Any? {
        val body = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                builder?.userAgent?.let { connection.setRequestProperty("User-Agent", it) }
                val code = connection.responseCode
                if (code != HttpURLConnection.HTTP_OK) {
                    throw RequestException("HTTP $code for $url")
                }
                connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw RequestException(e.message, e)
        }
        if (body.isBlank()) {
            throw RequestException("No ad for $url")
        }
        return fetchConfiguration(body, builder)
    }
}
