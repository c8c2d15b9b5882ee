package config

import app.auth.AuthStateProvider
import io.ktor.client.HttpClient

/** The settings source on the utility client (not the authenticated one); ConfigHolder wraps it. */
class ConfigSettings(
    private val client: HttpClient,
    private val authStateProvider: AuthStateProvider,
)
