// Stand-in for the app's content API (NorrelorConfig.baseUrl), which cannot be had here. It issues
// and checks sessions and tokens (guest, email sign-up and sign-in, refresh, logout, the TV login
// code), keeps accounts, favourites (presets), listening progress and Stripe payment links (a POST
// to a link pays it: its account turns premium) in memory, links music services to accounts (with
// the codes of the sign-in stand-in, standin.musicsignin) and keeps what is exported to them (a
// station's current track, from its live page), and serves content
// pages, paging and search from the JSON pages in its data directory, episode audio (`audio/`),
// station streams (`streams/`), logos (`images/`), and the colour schemes of the player's background (`scheme`). A run
// points the app's base URL at baseUrl.
package standin.contentapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import standin.LocalServer
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import standin.musicsignin.MusicSignInStandIn

/**
 * Pages are data/pages/<permalink with '/' as '_'>.json, each a BaseContentResponse. A list page is
 * cut into pages by the `page` (from 1) and `pageSize` parameters; search and presets answer with
 * the radios and podcasts that the pages hold.
 */
class ContentApiStandIn(
    private val dataDir: File = File("stubs/standin/contentapi/data"),
    port: Int = 0,
    private val accessTokenSeconds: Long = 3600
) : LocalServer<ContentApiStandIn>(port) {
    private class Account(val id: String, val email: String, val password: String, val country: String, var premium: Boolean = false) {
        /** The music services linked to the account ("spotify", "deezer"). */
        val linked: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    /** What an export sent (the service and the station) and the track it added to that service's playlist. */
    data class Export(val userId: String, val service: String, val collectionId: String, val track: String)
    private class Session(val id: String, var userId: String?, val deviceSerial: String, var access: String, var refresh: String)
    private class LoginCode(val key: String, var acceptedBy: Session? = null)
    private open class HttpError(val status: Int, val code: String, val field: String? = null, override val message: String? = null) : Exception(code)
    /** An account form's error (register, session create), as the app reads it: a key and the field it names (type). */
    private class FormError(status: Int, key: String, type: String? = null) : HttpError(status, key, type)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val sessionsByAccess = ConcurrentHashMap<String, Session>()
    private val sessionsByRefresh = ConcurrentHashMap<String, Session>()
    private val loginCodes = ConcurrentHashMap<String, LoginCode>()
    private val presets = ConcurrentHashMap<String, MutableList<String>>()
    private val progress = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()
    private val continuity = ConcurrentHashMap<String, JsonObject>()
    private val live = ConcurrentHashMap<String, JsonObject>()
    private val exported = java.util.concurrent.CopyOnWriteArrayList<Export>()

    /** False while the device has no network (a test sets it): requests are closed unanswered, as an unreachable host fails them. */
    @Volatile
    var reachable = true

    /** How long a session refresh takes to answer (a test sets it, for a slow network). */
    @Volatile
    var refreshDelayMs = 0L

    /** Every export made, in order. */
    val exports: List<Export> get() = exported.toList()

    /** Stripe payment links not paid yet: link id to the account that asked for it. */
    private val paymentLinks = ConcurrentHashMap<String, String>()

    init {
        route { exchange ->
            if (!reachable) return@route
            val (status, body) = try {
                200 to handle(exchange)
            } catch (e: HttpError) {
                e.status to buildJsonObject {
                    put("errors", buildJsonArray {
                        add(buildJsonObject {
                            if (e is FormError) { put("key", e.code); e.field?.let { put("type", it) } }
                            else { put("code", e.code); e.field?.let { put("field", it) }; e.message?.let { put("message", it) } }
                        })
                    })
                }
            }
            val bytes = body.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    init {
        // Episode audio from data/audio and station streams from data/streams, from an offset when
        // asked (Range: bytes=N-), as the offline download resumes a partial file; logos from data/images.
        val media = HttpHandler { exchange ->
            try {
                val file = File(dataDir, exchange.requestURI.path.trim('/'))
                if (!file.isFile) {
                    exchange.sendResponseHeaders(404, -1)
                } else {
                    // A station's stream is live: its file is sent over and over, as a radio keeps playing.
                    val all = file.readBytes().let { bytes -> if (file.parentFile.name == "streams") ByteArray(bytes.size * 100) { bytes[it % bytes.size] } else bytes }
                    val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.substringBefore('-')?.toIntOrNull() ?: 0
                    val bytes = all.copyOfRange(from.coerceAtMost(all.size), all.size)
                    exchange.responseHeaders.add("Content-Type", if (file.extension == "png") "image/png" else "audio/mpeg")
                    exchange.sendResponseHeaders(if (from > 0) 206 else 200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
            } finally {
                exchange.close()
            }
        }
        server.createContext("/audio/", media)
        server.createContext("/streams/", media)
        server.createContext("/images/", media)
    }


    /** The station [permalink] plays [track] by [artist] from now on: its live page says so. */
    fun nowPlaying(permalink: String, track: String, artist: String) {
        fun named(name: String) = buildJsonObject {
            put("name", name)
            listOf("permalink", "itunesid", "musicbrainzid").forEach { put(it, JsonNull) }
        }
        live["$permalink/live"] = buildJsonObject {
            put("path", buildJsonArray { add(buildJsonObject { put("permalink", permalink) }) })
            put("body", buildJsonObject {
                put("type", "single")
                put("content", buildJsonObject {
                    put("type", "live")
                    put("permalink", permalink)
                    put("track", JsonObject(named(track) + ("type" to JsonPrimitive("track")) + ("album" to JsonNull) + ("artist" to named(artist))))
                    put("show", JsonNull)
                })
            })
        }
    }

    private fun handle(exchange: HttpExchange): JsonElement {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trim('/')
        val query = query(exchange.requestURI.rawQuery)
        val text = exchange.requestBody.use { String(it.readBytes(), Charsets.UTF_8) }
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text)
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        return when {
            method == "POST" && path == "Pillow/session/v2/session/create" -> createSession(body.jsonObject)
            method == "POST" && path == "Pillow/session/v2/session/refresh" -> {
                Thread.sleep(refreshDelayMs)
                val session = sessionsByRefresh.remove(body.jsonObject.string("refresh_token"))
                    ?: throw HttpError(401, "invalid_refresh_token")
                sessionsByAccess.remove(session.access)
                tokens(issue(session))
            }
            method == "POST" && path == "Pillow/session/v2/session/logout" -> {
                // The app signs its logout with the session's refresh token.
                val session = sessionsByRefresh[bearer] ?: throw HttpError(401, "invalid_token")
                sessionsByAccess.remove(session.access)
                sessionsByRefresh.remove(session.refresh)
                JsonObject(emptyMap())
            }
            method == "POST" && path == "Pillow/user/v2/users/register" -> {
                val request = body.jsonObject
                val email = request.string("email")?.trim().orEmpty()
                val password = request.string("password").orEmpty()
                if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw FormError(422, "invalid", "email")
                if (password.length < 8) throw FormError(422, "min_length", "password")
                if (accounts.values.any { it.email.equals(email, ignoreCase = true) }) throw FormError(409, "user_exists")
                val account = Account(UUID.randomUUID().toString(), email, password, request.string("country").orEmpty())
                accounts[account.id] = account
                buildJsonObject { put("data", user(account)) }
            }
            method == "GET" && path == "Pillow/user/v2/users/me" ->
                buildJsonObject { put("data", user(account(session(bearer)))) }
            method == "POST" && path == "Pillow/user/v2/user/login_token" -> {
                session(bearer)
                // The token is the code the TV shows (in the login-with-code page's five cells) and the phone types in.
                val token = UUID.randomUUID().toString().take(5).uppercase()
                loginCodes[token] = LoginCode(token)
                buildJsonObject { put("token", token) }
            }
            method == "GET" && path == "Pillow/session/v2/login_code" -> {
                val code = loginCodes[bearer] ?: throw HttpError(401, "invalid_login_token")
                val accepted = code.acceptedBy
                buildJsonObject {
                    put("data", buildJsonObject {
                        put("accepted", accepted != null)
                        put("interval", 5)
                        put("key", code.key)
                        put("session", if (accepted == null) JsonObject(emptyMap()) else tokens(accepted)["data"]!!)
                    })
                }
            }
            method == "POST" && path == "Pillow/session/v2/login_code/accept" -> {
                val approver = account(session(bearer))
                val code = loginCodes.values.firstOrNull { it.key == body.jsonObject.string("key")?.uppercase() }
                    ?: throw HttpError(404, "invalid_code", "key")
                code.acceptedBy = issue(Session(UUID.randomUUID().toString(), approver.id, "", "", ""))
                buildJsonObject { put("data", buildJsonObject { put("accepted", true) }) }
            }
            // A Play purchase to check (Google's check is out of reach): its token must be the one in
            // the purchase's JSON, for the premium product; the account is then premium.
            method == "POST" && path == "Pillow/user/v2/users/me/premium" -> {
                val account = account(session(bearer))
                val item = body.jsonObject["item"]?.jsonObject ?: throw HttpError(422, "invalid", "item")
                val purchase = runCatching { Json.parseToJsonElement(item.string("itemId").orEmpty()).jsonObject }.getOrNull()
                if (purchase == null || purchase.string("purchaseToken") != item.string("roomId") || purchase.string("productId") != "norrelor_premium") {
                    throw HttpError(422, "invalid_purchase", "item")
                }
                account.premium = true
                buildJsonObject { put("data", user(account)) }
            }
            // A music service's authorisation code (from its sign-in page) links it to the account;
            // DELETE unlinks it.
            path.startsWith("Pillow/user/v2/users/me/") && path.substringAfterLast('/') in MUSIC_SERVICES -> {
                val account = account(session(bearer))
                val service = path.substringAfterLast('/')
                if (method == "DELETE") {
                    if (!account.linked.remove(service)) throw HttpError(404, "not_linked")
                } else {
                    val request = body.jsonObject
                    val granted = if (service == "spotify") MusicSignInStandIn.redeem(service, request.string("spotify_code"), null, request.string("redirect_uri"))
                        else MusicSignInStandIn.redeem(service, request.string("code"), request.string("app_id"), request.string("redirect_uri"))
                    if (!granted) throw HttpError(422, "invalid", "code", "The $service code is not valid")
                    account.linked.add(service)
                }
                buildJsonObject { put("data", user(account)) }
            }
            // An export: the station's (collectionId) current track goes to the linked service's playlist.
            method == "POST" && path.removePrefix("Pillow/").removeSuffix("/v2") in MUSIC_SERVICES -> {
                val account = account(session(bearer))
                val service = path.removePrefix("Pillow/").removeSuffix("/v2")
                if (service !in account.linked) throw HttpError(403, "invalid", null, "No $service account is linked")
                val collection = query["collectionId"].orEmpty()
                val track = ((live["$collection/live"] ?: page("$collection/live"))?.get("body")?.jsonObject?.get("content") as? JsonObject)?.get("track") as? JsonObject
                    ?: throw HttpError(404, "unavailable", null, "No track to export")
                val name = "${track.string("name")} - ${(track["artist"] as? JsonObject)?.string("name")}"
                exported.add(Export(account.id, service, collection, name))
                buildJsonObject {
                    put("data", buildJsonObject {
                        put("message", "$name added to your $service playlist")
                        put("track", buildJsonObject { put("id", UUID.nameUUIDFromBytes(name.toByteArray()).toString()); put("name", name) })
                    })
                }
            }
            // Stripe's checkout for a TV or car (a payment service, not rebuilt): a link for the
            // account, the one it has not paid yet if there is one.
            method == "POST" && path == "Pillow/billing/stripe/v2/payment_link" -> {
                val account = account(session(bearer))
                val link = paymentLinks.entries.firstOrNull { it.value == account.id }?.key
                    ?: UUID.randomUUID().toString().also { paymentLinks[it] = account.id }
                buildJsonObject { put("url", "${baseUrl}pay/$link") }
            }
            // The checkout page of a link, paid (as the phone that scanned it pays): its account
            // is then premium, and the link is spent.
            method == "POST" && path.startsWith("pay/") -> {
                val account = paymentLinks.remove(path.removePrefix("pay/"))?.let { accounts[it] }
                    ?: throw HttpError(404, "invalid_link")
                account.premium = true
                buildJsonObject { put("data", buildJsonObject { put("paid", true) }) }
            }
            path == "account/users/me/presets" -> presets(method, owner(session(bearer)), body)
            path.startsWith("Pillow/listen/v2/progress/") -> {
                val owned = progress.getOrPut(owner(session(bearer))) { ConcurrentHashMap() }
                val permalink = path.removePrefix("Pillow/listen/v2/progress/")
                if (permalink.endsWith("/chapters")) {
                    val podcast = permalink.removeSuffix("/chapters")
                    val chapters = catalog().values.filter { it.string("podcastPermalink") == podcast }
                    buildJsonObject { put("data", JsonArray(chapters.mapNotNull { owned[it.string("permalink")] })) }
                } else {
                    if (method == "POST") owned[permalink] = progressOf(permalink, body.jsonObject)
                    // An episode not listened to yet is at its start.
                    buildJsonObject { put("data", owned[permalink] ?: progressOf(permalink, JsonObject(emptyMap()))) }
                }
            }
            method == "GET" && path == "Pillow/search" -> {
                val words = query["query"].orEmpty().lowercase()
                val found = catalog().values.filter {
                    it.string("type") in setOf("radio", "podcast") &&
                        (query["type"] == null || it.string("type") == query["type"]) &&
                        it.string("name").orEmpty().lowercase().contains(words)
                }
                list(null, found, query["page"]?.toIntOrNull() ?: 1, query["pageSize"]?.toIntOrNull())
            }
            method == "GET" && path == "account/users/me/continuity" -> buildJsonObject {
                put("body", buildJsonObject {
                    put("content", continuity[owner(session(bearer))] ?: JsonNull)
                    put("type", JsonNull)
                })
            }
            // The audio pre-roll's configuration (data/advertising/dalvonia.json), for signed sessions.
            method == "GET" && path == "Pillow/advertising/dalvonia" -> {
                session(bearer)
                Json.parseToJsonElement(File(dataDir, "advertising/dalvonia.json").readText())
            }
            method == "GET" && path.startsWith("Pillow/") -> {
                val page = live[path.removePrefix("Pillow/")] ?: page(path.removePrefix("Pillow/")) ?: throw HttpError(404, "not_found")
                val body = page["body"]!!.jsonObject
                val single = body["content"] as? JsonObject
                // A page fetched with the continuity flag becomes the user's last content.
                if (query.containsKey("isMyListItem")) continuity[owner(session(bearer))] = buildJsonObject {
                    put("listen", JsonNull)
                    put("permalink", path.removePrefix("Pillow/"))
                    put("type", (single?.string("type") ?: body.string("type"))?.let(::JsonPrimitive) ?: JsonNull)
                }
                val items = when {
                    // A podcast's page asked for by page number lists its episodes, newest first.
                    single?.string("type") == "podcast" && query.containsKey("page") ->
                        catalog().values.filter { it.string("podcastPermalink") == single.string("permalink") }.sortedByDescending { it.string("published") }
                    body.string("type") == "list" -> body["content"]!!.jsonArray.map { it.jsonObject }
                    else -> null
                }
                if (items == null) page
                else list(page["path"], items, query["page"]?.toIntOrNull() ?: 1, query["pageSize"]?.toIntOrNull())
            }
            method == "GET" && path == "scheme" -> scheme(query["hex"].orEmpty(), query["count"]?.toIntOrNull() ?: 5)
            else -> throw HttpError(404, "not_found")
        }
    }

    /**
     * The colour-scheme service (ConfigSettings.generateColorScheme): [count] shades of [hex], from
     * darker to lighter (each channel mixed towards black or white).
     */
    private fun scheme(hex: String, count: Int): JsonObject {
        val rgb = hex.toIntOrNull(16) ?: throw HttpError(400, "bad_hex")
        return buildJsonObject {
            put("colors", buildJsonArray {
                for (i in 0 until count) {
                    val t = if (count == 1) 0f else -0.6f + 1.2f * i / (count - 1)
                    val channels = listOf(rgb shr 16 and 0xFF, rgb shr 8 and 0xFF, rgb and 0xFF)
                        .map { if (t < 0) (it * (1 + t)).toInt() else (it + (255 - it) * t).toInt() }
                    val clean = "%02X%02X%02X".format(channels[0], channels[1], channels[2])
                    add(buildJsonObject {
                        put("hex", buildJsonObject {
                            put("value", "#$clean")
                            put("clean", clean)
                        })
                        put("rgb", buildJsonObject {
                            put("r", channels[0])
                            put("g", channels[1])
                            put("b", channels[2])
                        })
                    })
                }
            })
        }
    }

    private fun createSession(request: JsonObject): JsonObject {
        val email = request.string("email")
        val userId = if (email == null) null else {
            val account = accounts.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
            // 400, as an OAuth token endpoint refuses a password (the JVM's HttpURLConnection drops a
            // 401's body on a POST, which Android's keeps).
            if (account == null || account.password != request.string("password")) throw FormError(400, "authentication_failed")
            account.id
        }
        return tokens(issue(Session(UUID.randomUUID().toString(), userId, request.string("device_serial").orEmpty(), "", "")))
    }

    /** Gives the session fresh access and refresh tokens. */
    private fun issue(session: Session): Session {
        session.access = UUID.randomUUID().toString()
        session.refresh = UUID.randomUUID().toString()
        sessionsByAccess[session.access] = session
        sessionsByRefresh[session.refresh] = session
        return session
    }

    private fun tokens(session: Session) = buildJsonObject {
        put("data", buildJsonObject {
            put("access_token", buildJsonObject {
                put("key", session.access)
                put("expires", Instant.now().plusSeconds(accessTokenSeconds).toString())
            })
            put("refresh_token", buildJsonObject { put("key", session.refresh) })
            put("device", buildJsonObject { put("id", session.id); put("device_serial", session.deviceSerial) })
            session.userId?.let { accounts[it] }?.let { put("user", user(it)) }
        })
    }

    private fun user(account: Account) = buildJsonObject {
        put("id", account.id)
        put("email", account.email)
        put("country", account.country)
        put("premium", account.premium)
        put("has_active_subscription", account.premium)
        put("spotify_connect", "spotify" in account.linked)
        put("deezer_connect", "deezer" in account.linked)
    }

    /** A listening position as the API gives it, from the app's progress request. */
    private fun progressOf(permalink: String, request: JsonObject) = buildJsonObject {
        put("chapter_permalink", permalink)
        put("seconds", request["seconds"]?.jsonPrimitive?.intOrNull ?: 0)
        put("finished", request["finished"]?.jsonPrimitive?.booleanOrNull ?: false)
    }

    private fun session(bearer: String?): Session = sessionsByAccess[bearer] ?: throw HttpError(401, "invalid_token")

    private fun account(session: Session): Account =
        session.userId?.let { accounts[it] } ?: throw HttpError(403, "not_signed_in")

    /** Favourites and progress belong to the account, or to the session while it is a guest's. */
    private fun owner(session: Session): String = session.userId ?: "session:${session.id}"

    private fun presets(method: String, owner: String, body: JsonElement): JsonObject {
        val list = presets.getOrPut(owner) { mutableListOf() }
        synchronized(list) {
            // A Permalink is {"permalink": ...}; a reorder sends the whole list of them.
            val permalinks = ((body as? JsonArray)?.toList() ?: listOf(body)).mapNotNull { (it as? JsonObject)?.string("permalink") }
            when (method) {
                "POST" -> permalinks.forEach { if (it !in list) { if (it !in catalog()) throw HttpError(404, "not_found"); list.add(it) } }
                "DELETE" -> list.removeAll(permalinks)
                "PATCH" -> if (permalinks.toSet() == list.toSet()) { list.clear(); list.addAll(permalinks) } else throw HttpError(422, "invalid")
            }
            return list(null, list.mapNotNull { catalog()[it] }, 1, list.size.coerceAtLeast(1))
        }
    }

    private fun list(path: JsonElement?, items: List<JsonObject>, page: Int, pageSize: Int?): JsonObject {
        val size = pageSize ?: 20
        val totalPages = (items.size + size - 1) / size
        return buildJsonObject {
            put("path", path ?: JsonNull)
            put("body", buildJsonObject {
                put("type", "list")
                put("totalPages", totalPages)
                put("totalResults", items.size)
                put("page", page)
                put("content", JsonArray(items.drop((page - 1) * size).take(size)))
            })
        }
    }

    private fun page(permalink: String): JsonObject? =
        File(dataDir, "pages/${permalink.trim('/').replace('/', '_')}.json").takeIf { it.isFile }
            ?.let { Json.parseToJsonElement(it.readText()).jsonObject }

    /** Every item with a permalink that the pages hold, by permalink (a station's live page is not one). */
    private fun catalog(): Map<String, JsonObject> =
        File(dataDir, "pages").listFiles().orEmpty().sorted().flatMap { file ->
            val body = Json.parseToJsonElement(file.readText()).jsonObject["body"]!!.jsonObject
            (body["content"] as? JsonArray)?.map { it.jsonObject } ?: listOfNotNull(body["content"] as? JsonObject)
        }.filter { it.string("permalink") != null && it.string("type") != "live" }.associateBy { it.string("permalink")!! }

    private companion object {
        val MUSIC_SERVICES = setOf("spotify", "deezer")
    }

    private fun JsonObject.string(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { '=' in it }.associate {
            val (name, value) = it.split('=', limit = 2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
}
