package app.ip

import app.auth.AuthStateProvider
import io.ktor.client.HttpClient

/**
 * The device's public IP for the VAST request; asks the app API through the authenticated
 * [httpClient], which [authStateProvider] gates (Wi-Fi only).
 */
class IpResolver(
    val httpClient: HttpClient,
    val authStateProvider: AuthStateProvider,
)
