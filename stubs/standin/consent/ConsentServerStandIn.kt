// Stand-in for the consent SDK's server, which cannot be had here: hello (the user's uuid, which
// it issues, and country), the notice, its configuration (texts), and saving consents, external ids
// and floating purposes. Bodies are protobuf, written and read with the SDK's own message classes;
// its data are the JSON files in its data directory. A run points the manifest meta-data
// com.fenmelio.appconsent.BASE_URL at baseUrl.
package standin.consent

import ac.AcError
import com.fenmelio.appconsent.core.model.FloatingConsent
import com.fenmelio.appconsent.core.model.api.proto.Configuration
import com.fenmelio.appconsent.core.model.api.proto.CountryProto
import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import com.fenmelio.appconsent.core.model.api.proto.HelloRequest
import com.fenmelio.appconsent.core.model.reducer.State
import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf
import java.io.File
import standin.LocalServer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Answers the app keys listed in apps.txt only (403 otherwise), and the notice and saves only for
 * the uuids it issued (401 otherwise). The user is in [country]; countries.json tells whether GDPR
 * applies there. The notice is notice.json, its texts configuration.json; hello's configuration
 * hash is the hash of both files, so editing them asks users to answer again. External ids must
 * not be blank, and floating purposes must be listed in floating-purposes.txt (an error response
 * otherwise).
 */
@OptIn(ExperimentalSerializationApi::class)
class ConsentServerStandIn(
    private val dataDir: File = File("stubs/standin/consent/data"),
    port: Int = 0,
    private val country: String = "FR",
) : LocalServer<ConsentServerStandIn>(port) {
    private val json = Json { ignoreUnknownKeys = true }
    /** The uuids it issued. */
    val uuids: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The consents last saved, by uuid. */
    val consents = ConcurrentHashMap<String, State>()

    /** Every consents save, in arrival order. */
    val saves = java.util.concurrent.CopyOnWriteArrayList<State>()

    /** While true the server is out of service (503), as when the device can't reach it. */
    @Volatile
    var down = false

    /** The external ids last saved, by uuid. */
    val externalIds = ConcurrentHashMap<String, Map<String, String>>()

    /** The floating purposes' consents saved, in arrival order. */
    val floatingConsents = java.util.concurrent.CopyOnWriteArrayList<FloatingConsent>()

    init {
        route(::handle)
    }


    private fun handle(exchange: HttpExchange) {
        val appKey = exchange.requestHeaders.getFirst("App-Key").orEmpty()
        if (appKey !in File(dataDir, "apps.txt").readLines().map { it.trim() }) {
            exchange.sendResponseHeaders(403, -1)
            return
        }
        if (down) {
            exchange.sendResponseHeaders(503, -1)
            return
        }
        val path = exchange.requestURI.path
        if (exchange.requestMethod == "POST" && path == "/hello") {
            val request = read(exchange, HelloRequest.serializer())
            val uuid = request.uuid.takeIf { it in uuids } ?: UUID.randomUUID().toString().also { uuids.add(it) }
            answer(exchange, HelloReply.serializer(), HelloReply(cmpHash(), uuid, CountryProto(country, gdpr(country))))
            return
        }
        val uuid = exchange.requestHeaders.getFirst("Consent-Uuid").orEmpty()
        if (uuid !in uuids) {
            exchange.sendResponseHeaders(401, -1)
            return
        }
        when {
            exchange.requestMethod == "GET" && path == "/notice" ->
                answer(exchange, State.serializer(), data("notice.json", State.serializer()))
            exchange.requestMethod == "GET" && path == "/configuration" ->
                answer(exchange, Configuration.serializer(), data("configuration.json", Configuration.serializer()))
            exchange.requestMethod == "POST" && path == "/consents" -> {
                consents[uuid] = read(exchange, State.serializer()).also { saves.add(it) }
                exchange.sendResponseHeaders(200, -1)
            }
            exchange.requestMethod == "POST" && path == "/external-ids" -> {
                val ids = read(exchange, MapSerializer(String.serializer(), String.serializer()))
                val blank = ids.filterValues { it.isBlank() }.keys
                if (blank.isEmpty()) externalIds[uuid] = ids
                answer(exchange, AcError.ErrorResponse.serializer(),
                    if (blank.isEmpty()) AcError.ErrorResponse() else AcError.ErrorResponse(400, "Empty external id: ${blank.joinToString()}"))
            }
            exchange.requestMethod == "POST" && path == "/floating-purposes" -> {
                // Only the purposes listed in floating-purposes.txt exist
                val known = File(dataDir, "floating-purposes.txt").readLines().map { it.trim() }
                val sent = read(exchange, ListSerializer(FloatingConsent.serializer()))
                val unknown = sent.map { it.id }.filter { it !in known }
                if (unknown.isEmpty()) floatingConsents.addAll(sent)
                answer(exchange, AcError.ErrorResponse.serializer(),
                    if (unknown.isEmpty()) AcError.ErrorResponse() else AcError.ErrorResponse(404, "Unknown floating purpose: ${unknown.joinToString()}"))
            }
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    private fun gdpr(country: String): Boolean =
        data("countries.json", MapSerializer(String.serializer(), Boolean.serializer()))[country] ?: false

    private fun cmpHash(): String =
        listOf("notice.json", "configuration.json").joinToString("") { File(dataDir, it).readText() }
            .hashCode().toUInt().toString(16)

    private fun <T> data(name: String, serializer: KSerializer<T>): T =
        json.decodeFromString(serializer, File(dataDir, name).readText())

    private fun <T> read(exchange: HttpExchange, serializer: KSerializer<T>): T =
        ProtoBuf.decodeFromByteArray(serializer, exchange.requestBody.use { it.readBytes() })

    private fun <T> answer(exchange: HttpExchange, serializer: KSerializer<T>, value: T) {
        val body = ProtoBuf.encodeToByteArray(serializer, value)
        exchange.responseHeaders.add("Content-Type", "application/x-protobuf")
        // An empty message is sent as an empty body (length 0, not chunked)
        exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }
}
