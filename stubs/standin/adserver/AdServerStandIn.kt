// Stand-in for the ad SDK's server, which cannot be had here: the SDK config (config/<appId>),
// ad requests (the base URL with MNGRequestBuilder's query) and the tracking upload
// (adrequest-adn/<appId>). It answers from the JSON files in its data directory; a run points
// MNGConstants.WebService.baseUrl at baseUrl. It also serves the corner video ad's player page
// (vlyby/player.html, data/vlyby-player.html), where the manifest meta-data
// com.norrelor.android.VLYBY_PLAYER_URL points. The ads' trackers (impressions, clicks) and
// landing pages point at it too: it records each one it is sent. A native ad's images are the
// PNG files of its data directory (images/<name>). VAST documents that a VAST ad's wrapper names are
// served from vast-<name> (vast/<name>), video media files from media/<name>, VPAID creatives
// (JavaScript) from vpaid-<name> (vpaid/<name>).
package standin.adserver

import com.sun.net.httpserver.HttpExchange
import java.io.File
import standin.LocalServer
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves config-<appId>.json (else config.json) for the config, ads-<slot>.json (else ads.json)
 * for an ad request, with 204 when there is none (no fill), and keeps what the SDK uploads.
 * "{server}" in an ad file stands for [baseUrl], so that its trackers and links come back here.
 * [trackingInterval] is the resend interval in seconds it answers uploads with (0: no resending).
 */
class AdServerStandIn(
    private val dataDir: File = File("stubs/standin/adserver/data"),
    port: Int = 0,
    private val trackingInterval: Long = 0
) : LocalServer<AdServerStandIn>(port) {

    /** The query parameters of each ad request, in arrival order. */
    val adRequests = CopyOnWriteArrayList<Map<String, String>>()

    /** The bodies uploaded to adrequest-adn, in arrival order. */
    val trackingUploads = CopyOnWriteArrayList<String>()

    /** The trackers (track/...) and landing pages (landing...) it was sent, path and query, in arrival order. */
    val trackers = CopyOnWriteArrayList<String>()

    /** The video ads' media files (media/<name>): the content API stand-in's short episode audio. */
    private val media = File("stubs/standin/contentapi/data/audio")

    init {
        route(::handle)
    }


    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "GET" && path.startsWith("/config/") ->
                answer(exchange, file("config", path.removePrefix("/config/")))
            exchange.requestMethod == "POST" && path.startsWith("/adrequest-adn/") -> {
                trackingUploads.add(exchange.requestBody.use { String(it.readBytes(), Charsets.UTF_8) })
                exchange.responseHeaders.add("Adrequest-Rsync-Interval", trackingInterval.toString())
                exchange.sendResponseHeaders(200, -1)
            }
            exchange.requestMethod == "GET" && path == "/vlyby/player.html" ->
                answer(exchange, File(dataDir, "vlyby-player.html").takeIf { it.isFile }, "text/html")
            exchange.requestMethod == "GET" && path.startsWith("/images/") ->
                answer(exchange, File(dataDir, path.removePrefix("/images/")).takeIf { it.isFile && it.name.endsWith(".png") }, "image/png")
            exchange.requestMethod == "GET" && path.startsWith("/vast/") ->
                answer(exchange, File(dataDir, "vast-" + path.removePrefix("/vast/")).takeIf { it.isFile }, "application/xml", server = true)
            exchange.requestMethod == "GET" && path.startsWith("/vpaid/") ->
                answer(exchange, File(dataDir, "vpaid-" + path.removePrefix("/vpaid/")).takeIf { it.isFile }, "application/javascript")
            exchange.requestMethod == "GET" && path.startsWith("/media/") ->
                answer(exchange, File(media, path.removePrefix("/media/")).takeIf { it.isFile }, "video/mp4")
            exchange.requestMethod == "GET" && (path.startsWith("/track/") || path == "/landing") -> {
                trackers.add(path.removePrefix("/") + exchange.requestURI.rawQuery?.let { "?$it" }.orEmpty())
                val page = "<html><body>Landing page</body></html>".toByteArray()
                exchange.responseHeaders.add("Content-Type", "text/html")
                exchange.sendResponseHeaders(200, page.size.toLong())
                exchange.responseBody.use { it.write(page) }
            }
            exchange.requestMethod == "GET" && path == "/" -> {
                val query = query(exchange.requestURI.rawQuery)
                adRequests.add(query)
                val ad = file("ads", query["s"].orEmpty().trim('/').replace('/', '_'))
                if (ad == null) exchange.sendResponseHeaders(204, -1) else answer(exchange, ad, server = true)
            }
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    /** <prefix>-<key>.json when it exists, else <prefix>.json, else null. */
    private fun file(prefix: String, key: String): File? =
        listOf(File(dataDir, "$prefix-$key.json"), File(dataDir, "$prefix.json")).firstOrNull { it.isFile }

    private fun answer(exchange: HttpExchange, file: File?, type: String = "application/json", server: Boolean = false) {
        if (file == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val body = if (server) file.readText().replace("{server}", baseUrl).toByteArray() else file.readBytes()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { '=' in it }.associate {
            val (name, value) = it.split('=', limit = 2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
}
