package dalvonia

import app.auth.AuthStateProvider
import app.player.state.failureOf
import app.export.error.ExportHttpException
import app.player.state.errorResult
import app.network.HttpErrorResponse
import app.result.Result
import app.result.Success
import app.settings2.DalvoniaConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import xg.u_2

class DalvoniaConfigLoader(
    private val client: HttpClient,
    private val settings: AuthStateProvider
) {
    private var config: DalvoniaConfig? = null

    /**
     * The config is cached after the first non-null result; if value() is null, nothing is cached
     * and the next call requests again.
     */
    suspend fun getConfig(): DalvoniaConfig? {
        config?.let { return it }

        val result = requestConfig().value()
        return result.also { config = it }
    }

    @Suppress("ReturnCount")
    private suspend fun requestConfig(): Result<DalvoniaConfig> {
        // While logged out no request is made; a 404 error is reported instead
        if (settings.loginState().forceFail) {
            return errorResult(HttpErrorResponse(404, u_2.a))
        }

        return try {
            val response = client.get("Pillow/advertising/dalvonia")
            Success(response.body<DalvoniaConfig>())
        } catch (e: ExportHttpException) {
            errorResult(HttpErrorResponse(e.status.value, e.details))
        } catch (e: Exception) {
            failureOf(e)
        }
    }
}
