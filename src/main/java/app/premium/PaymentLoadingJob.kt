package app.premium

import app.result.Failure
import app.result.Success
import kotlinx.coroutines.flow.update

class PaymentLoadingJob(
    private val viewModel: GoPremiumViewModel,
) {

    // Fetches the QR payment link again; a failure sets loadingFailed, as on the first load
    suspend fun invoke() {
        viewModel.stateFlow.update { it.copy(isLoading = true, loadingFailed = false) }
        val result = viewModel.configProvider.fetch()
        viewModel.stateFlow.update { currentState ->
            when (result) {
                is Success -> currentState.copy(isLoading = false, paymentData = PaymentDataQrCode(qrUrl = result.value as String?))
                is Failure -> currentState.copy(isLoading = false, loadingFailed = true)
            }
        }
    }
}
