package app.premium

import android.app.Activity

class StartPaymentJob(
    private val viewModel: GoPremiumViewModel,
    private val activity: Activity,
) {

    // Launches the billing flow for the fetched product, if there is one
    suspend fun invoke() {
        // A null result skips launching the billing flow, and no error is raised.
        val details = viewModel.paymentFlowRepository.source.fetchEntry()
        if (details != null) {
            viewModel.startPaymentUseCase.manager.launchBillingFlow(activity, details)
        }
    }
}
