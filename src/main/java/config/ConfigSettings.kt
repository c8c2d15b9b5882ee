package config

import app.auth.AuthStateProvider
import app.colorpalette.model.PaletteColorResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import scheme.PaletteEntry

/** The settings source on the utility client (not the authenticated one); ConfigHolder wraps it. */
class ConfigSettings(
    private val client: HttpClient,
    private val authStateProvider: AuthStateProvider,
) {
    /**
     * A colour scheme of [count] colours around [hex] ("#RRGGBB") from the colour-scheme service
     * (`scheme?hex=RRGGBB&count=n`, under the app's base URL); a failed request is a failure.
     */
    suspend fun generateColorScheme(hex: String, count: Int): Result<List<PaletteEntry>> = runCatching {
        // No request while traffic is restricted to Wi-Fi and the device is off it
        check(!authStateProvider.loginState().forceFail) { "traffic restricted" }
        val response: PaletteColorResponse = client.get(authStateProvider.settings.baseUrl + "scheme") {
            parameter("hex", hex.removePrefix("#"))
            parameter("count", count)
        }.body()
        response.colors.map { PaletteEntry(it.hex.value, it.rgb) }
    }
}
