// Stand-in for the music services' sign-in pages (Spotify's accounts page, which the Spotify SDK's
// login dialog opens, and Deezer's connect.deezer.com OAuth page), which cannot be had here. A user
// who signs in there is sent to the app's redirect URI with an authorisation code; the content API
// stand-in takes each code once, for the service, app and redirect URI it was issued for.
package standin.musicsignin

import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object MusicSignInStandIn {
    private class Grant(val service: String, val clientId: String, val redirectUri: String)

    private val grants = ConcurrentHashMap<String, Grant>()

    /**
     * The page at [authorizeUrl] after the user signed in and agreed: the redirect URI it names,
     * with a fresh code (Spotify's client_id or Deezer's app_id, and redirect_uri, as the page reads
     * them), or with error=access_denied when the user refused.
     */
    fun signIn(authorizeUrl: String, agree: Boolean = true): String {
        val uri = URI(authorizeUrl)
        val query = uri.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (name, value) = it.split('=', limit = 2)
            name to URLDecoder.decode(value, "UTF-8")
        }
        val service = if (uri.host.orEmpty().endsWith("deezer.com")) "deezer" else "spotify"
        val clientId = query[if (service == "deezer") "app_id" else "client_id"]
        val redirect = query["redirect_uri"]
        require(!clientId.isNullOrBlank() && !redirect.isNullOrBlank()) { "not an authorisation page: $authorizeUrl" }
        if (!agree) return "$redirect?error=access_denied&error_reason=user_denied"
        val code = UUID.randomUUID().toString()
        grants[code] = Grant(service, clientId, redirect)
        return "$redirect?code=" + URLEncoder.encode(code, "UTF-8")
    }

    /** Takes [code] if it was issued for [service] (and, where the request names them, that app and redirect URI). */
    fun redeem(service: String, code: String?, clientId: String? = null, redirectUri: String? = null): Boolean {
        val grant = code?.let { grants.remove(it) } ?: return false
        return grant.service == service && (clientId == null || clientId == grant.clientId) &&
            (redirectUri == null || redirectUri == grant.redirectUri)
    }
}
