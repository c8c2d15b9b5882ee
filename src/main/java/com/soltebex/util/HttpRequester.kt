package com.soltebex.util

import network.HttpResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object HttpRequester {
    /**
     * POSTs [body] as JSON with [headers]. The response's body is the value of the response header
     * named [resultHeader] (e.g. the next upload interval).
     */
    @JvmStatic
    @Throws(IOException::class)
    fun request(url: String, headers: Map<String, String?>, body: String, resultHeader: String): HttpResponse {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            for ((name, value) in headers) {
                if (value != null) connection.setRequestProperty(name, value)
            }
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            return HttpResponse(code, connection.getHeaderField(resultHeader))
        } finally {
            connection.disconnect()
        }
    }
}
