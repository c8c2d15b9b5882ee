package headers

import app.config.NorrelorConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import preferences.Preferences

/** Default headers of the app API clients: the device tracking id and the selected content locale. */
object HttpClientConfigurer {
    fun configure(builder: DefaultRequest.DefaultRequestBuilder, config: NorrelorConfig, settings: Preferences) {
        val country = settings.selectedCountry.value
        builder.header(HttpHeaders.UserAgent, config.trackingId)
        builder.header(HttpHeaders.AcceptLanguage, "${country.languageCode}-${country.countryCode}")
    }
}
