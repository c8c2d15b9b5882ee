package app.ip

import app.auth.AuthStateProvider
import io.ktor.client.HttpClient
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device's IP for the VAST request. The tree names no endpoint that reports it, so it is
 * read from the device's active network interfaces (the first non-loopback IPv4 address).
 */
class IpResolver(
    val httpClient: HttpClient,
    val authStateProvider: AuthStateProvider,
) {
    /** Null when no interface is up. */
    suspend fun resolveIp(): String? = withContext(Dispatchers.IO) {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress
    }
}
