package app.ip

import app.auth.AuthStateProvider
import io.ktor.client.HttpClient

/**
 * The device's IP for the VAST request, over the authenticated app client and the Wi-Fi-only
 * gate. VastUrlBuilder calls resolveIp(), which is not written: no endpoint for it is in the tree.
 */
class IpResolver(
    val httpClient: HttpClient,
    val authStateProvider: AuthStateProvider,
)
