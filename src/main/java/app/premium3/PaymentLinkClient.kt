/*
 * Requests a payment link from the billing endpoint and wraps the outcome. When the login state's
 * forceFail is set, it fails at once. Otherwise it posts with the app version header and decodes
 * the body into Success, mapping ExportHttpException to an HttpErrorResponse and any other
 * exception to a generic failure.
 */
package app.premium3

import app.auth.AuthStateProvider
import app.config.AppConfig
import app.export.error.ExportHttpException
import app.player.state.FlowUtils
import app.flows.Success
import app.flows.OutcomeWrapper
import app.flows.HttpErrorResponse
import app.player.state.failureOf
import com.norrelor.shared.billing.data.model.remote.StripePaymentCodeResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

class PaymentLinkClient(
    private val httpClient: HttpClient, private val authState: AuthStateProvider, private val appInfo: AppConfig,
) {
    suspend fun createPaymentLink(): OutcomeWrapper {
        // Answers with a 404 error without sending a request
        if (this.authState.loginState().forceFail) return FlowUtils.failure(HttpErrorResponse(404, emptyList()))
        return try {
            val message =
                HttpStatement(
                    HttpRequestBuilder()
                        .apply {
                            url("Pillow/billing/stripe/v2/payment_link")
                            header("X-App-Version", appInfo.appVersion)
                            method = HttpMethod.Companion.Post
                        }, httpClient
                ).execute()
            // Casting a null body throws, and the general catch below turns that into a failure.
            Success(message.call.bodyNullable(typeInfo<StripePaymentCodeResponse>()) as StripePaymentCodeResponse)
        } catch (exportHttpException: ExportHttpException) {
            // Handled before the general catch so the HTTP status value and details are kept.
            FlowUtils.failure(HttpErrorResponse(exportHttpException.status.value, exportHttpException.details))
        } catch (exception: Exception) {
            failureOf(exception)
        }
    }
}
