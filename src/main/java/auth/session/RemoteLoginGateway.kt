/*
 * Turns a login into a register call on the Ktor repository, sending the Android ID as device
 * serial and the default country code, then maps the reply with RegisterMapper and then
 * LoginMapper; apiService must be a KtorAuthRepository or the cast throws.
 */
package auth.session

import app.auth.AuthRepository
import app.device.AndroidIdProvider
import app.locale.CountryRepository
import app.preferences.Preferences
import app.util.map
import app.util.mapWith
import auth.KtorAuthRepository

class RemoteLoginGateway(
    val apiService:AuthRepository,
    val configProvider: Preferences,
    val deviceIdProvider: AndroidIdProvider
) {
    suspend fun requestLogin(username: String, password: String) =
        (apiService as KtorAuthRepository).register(
            deviceSerial    = deviceIdProvider.getAndroidId(),
            country         = (configProvider as CountryRepository).getDefaultCountry().code,
            email           = username,
            password        = password
        ).map(RegisterMapper()).mapWith(LoginMapper())
}
