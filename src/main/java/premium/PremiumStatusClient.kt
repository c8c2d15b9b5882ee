package premium

import app.auth.AuthStateProvider
import app.premium3.postPremiumStatus
import com.norrelor.shared.billing.data.model.remote.PremiumStatusRequest
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse

/**
 * The premium status endpoint of the signed-in user (`Pillow/user/v2/users/me/premium`), over the
 * authenticated client (app.di6.KoinDefinitions 5).
 */
class PremiumStatusClient(
    private val client: HttpClient,
    private val authState: AuthStateProvider,
) {
    /** Posts whether the user holds premium; the caller checks the response's status. */
    suspend fun postStatus(premium: Boolean): HttpResponse = client.postPremiumStatus(PremiumStatusRequest(premium))
}
