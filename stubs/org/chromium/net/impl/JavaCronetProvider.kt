// Stand-in for Cronet's network stack, whose native library (cronet-embedded, Play Services'
// Cronet) cannot load in the JVM host here (Robolectric). CronetProvider.getAllProviders finds it
// under the fallback provider's class name, so PlaybackDefinitionFactory's
// CronetEngine.Builder(context) builds this engine; its requests go through HttpURLConnection with
// the callbacks media3's CronetDataSource waits for. Uploads, bidirectional streams, net logs and
// URL connections are not offered.
package org.chromium.net.impl

import android.content.Context
import org.chromium.net.BidirectionalStream
import org.chromium.net.CronetEngine
import org.chromium.net.CronetException
import org.chromium.net.CronetProvider
import org.chromium.net.ExperimentalBidirectionalStream
import org.chromium.net.ExperimentalCronetEngine
import org.chromium.net.ExperimentalUrlRequest
import org.chromium.net.ICronetEngineBuilder
import org.chromium.net.UploadDataProvider
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.AbstractMap
import java.util.Date
import java.util.concurrent.Executor

class JavaCronetProvider(context: Context) : CronetProvider(context) {
    override fun createBuilder(): CronetEngine.Builder = ExperimentalCronetEngine.Builder(EngineBuilder())
    override fun getName(): String = PROVIDER_NAME_FALLBACK
    override fun getVersion(): String = "1.0"
    override fun isEnabled(): Boolean = true
}

private class EngineBuilder : ICronetEngineBuilder() {
    private var userAgent = "Cronet/JVM"
    /**
     * Each option here is ignored and returns the builder unchanged, unlike Cronet, which applies
     * QUIC, HTTP/2, caching, pins and the rest to the engine it builds.
     */
    override fun addPublicKeyPins(host: String?, pins: MutableSet<ByteArray>?, includeSubdomains: Boolean, expiration: Date?) = this
    override fun addQuicHint(host: String?, port: Int, alternatePort: Int) = this
    override fun enableHttp2(value: Boolean) = this
    override fun enableHttpCache(cacheMode: Int, maxSize: Long) = this
    override fun enablePublicKeyPinningBypassForLocalTrustAnchors(value: Boolean) = this
    override fun enableQuic(value: Boolean) = this
    override fun enableSdch(value: Boolean) = this
    override fun setExperimentalOptions(options: String?) = this
    override fun setLibraryLoader(loader: CronetEngine.Builder.LibraryLoader?) = this
    override fun setStoragePath(path: String?) = this
    override fun setUserAgent(userAgent: String) = apply { this.userAgent = userAgent }
    override fun getDefaultUserAgent(): String = "Cronet/JVM"
    override fun build(): ExperimentalCronetEngine = Engine(userAgent)
}

private class Engine(private val userAgent: String) : ExperimentalCronetEngine() {
    override fun getVersionString(): String = "Cronet/JVM"
    override fun shutdown() {}
    override fun startNetLogToFile(fileName: String?, logAll: Boolean) = throw UnsupportedOperationException("net log")
    override fun stopNetLog() = throw UnsupportedOperationException("net log")
    override fun getGlobalMetricsDeltas(): ByteArray = ByteArray(0)
    override fun openConnection(url: URL?) = throw UnsupportedOperationException("openConnection")
    override fun createURLStreamHandlerFactory() = throw UnsupportedOperationException("URL stream handlers")
    override fun newBidirectionalStreamBuilder(url: String?, callback: BidirectionalStream.Callback?, executor: Executor?): ExperimentalBidirectionalStream.Builder =
        throw UnsupportedOperationException("bidirectional streams")
    override fun newUrlRequestBuilder(url: String, callback: UrlRequest.Callback, executor: Executor): ExperimentalUrlRequest.Builder =
        RequestBuilder(url, callback, executor).addHeader("User-Agent", userAgent)
}

private class RequestBuilder(val url: String, val callback: UrlRequest.Callback, val executor: Executor) : ExperimentalUrlRequest.Builder() {
    var method = "GET"
    val headers = LinkedHashMap<String, String>()
    override fun setHttpMethod(method: String) = apply { this.method = method }
    override fun addHeader(header: String, value: String) = apply { headers[header] = value }
    override fun disableCache() = this
    override fun setPriority(priority: Int) = this
    override fun setUploadDataProvider(provider: UploadDataProvider?, executor: Executor?) = throw UnsupportedOperationException("uploads")
    override fun allowDirectExecutor() = this
    override fun build(): ExperimentalUrlRequest = Request(this)
}

private class Failure(message: String, cause: Throwable?) : CronetException(message, cause)

private class Request(private val spec: RequestBuilder) : ExperimentalUrlRequest() {
    private val urlChain = mutableListOf(spec.url)
    private var connection: HttpURLConnection? = null
    private var body: InputStream? = null
    private var info: Info? = null
    @Volatile private var done = false

    override fun start() = run { open(spec.url) }
    override fun followRedirect() = run { open(urlChain.last()) }

    override fun read(buffer: ByteBuffer) = run {
        val bytes = ByteArray(buffer.remaining())
        val count = body!!.read(bytes)
        if (count < 0) {
            done = true
            connection?.disconnect()
            spec.callback.onSucceeded(this, info)
        } else {
            buffer.put(bytes, 0, count)
            info!!.received += count
            spec.callback.onReadCompleted(this, info, buffer)
        }
    }

    override fun cancel() {
        if (done) return
        done = true
        spec.executor.execute {
            connection?.disconnect()
            spec.callback.onCanceled(this, info)
        }
    }

    override fun isDone(): Boolean = done
    /**
     * Only IDLE or INVALID is reported, and on the calling thread, unlike Cronet, which reports
     * the stage the request is at through the request's executor.
     */
    override fun getStatus(listener: UrlRequest.StatusListener) = listener.onStatus(if (done) Status.INVALID else Status.IDLE)

    // Runs a step on the caller's executor; an IO error ends the request through onFailed.
    private fun run(step: () -> Unit) = spec.executor.execute {
        if (done) return@execute
        try {
            step()
        } catch (e: IOException) {
            done = true
            connection?.disconnect()
            spec.callback.onFailed(this, info, Failure(e.message ?: "request failed", e))
        }
    }

    private fun open(url: String) {
        val http = URL(url).openConnection() as HttpURLConnection
        connection = http
        http.instanceFollowRedirects = false
        http.requestMethod = spec.method
        spec.headers.forEach { (name, value) -> http.setRequestProperty(name, value) }
        val code = http.responseCode
        val response = Info(urlChain.toList(), code, http.responseMessage ?: "", http.headerFields.filterKeys { it != null })
        info = response
        val location = http.getHeaderField("Location")
        if (code in 300..399 && location != null) {
            val next = URL(URL(url), location).toString()
            urlChain.add(next)
            http.disconnect()
            spec.callback.onRedirectReceived(this, response, next)
        } else {
            body = if (code >= 400) http.errorStream ?: InputStream.nullInputStream() else http.inputStream
            spec.callback.onResponseStarted(this, response)
        }
    }
}

private class Info(
    private val chain: List<String>,
    private val code: Int,
    private val text: String,
    private val headers: Map<String, List<String>>,
) : UrlResponseInfo() {
    var received = 0L
    override fun getUrl(): String = chain.last()
    override fun getUrlChain(): List<String> = chain
    override fun getHttpStatusCode(): Int = code
    override fun getHttpStatusText(): String = text
    override fun getAllHeadersAsList(): List<Map.Entry<String, String>> =
        headers.flatMap { (name, values) -> values.map { AbstractMap.SimpleImmutableEntry(name, it) } }
    override fun getAllHeaders(): Map<String, List<String>> = headers
    /**
     * Always false and always http/1.1 here, unlike Cronet, which reports whether the response
     * came from its cache and the protocol actually negotiated, such as h2 or quic.
     */
    override fun wasCached(): Boolean = false
    override fun getNegotiatedProtocol(): String = "http/1.1"
    override fun getProxyServer(): String = ""
    /**
     * Counts only the body bytes handed out by read, unlike Cronet, whose count includes headers
     * and the data of all redirects.
     */
    override fun getReceivedByteCount(): Long = received
}
