/*
 * Packs many small callbacks into one zero-argument function. The kind code picks a branch, which
 * casts first and second to the types that branch expects and then either builds an object (paging
 * sources, a billing client, a navigation value) or runs the given callbacks and returns their
 * result. A wrong kind or a wrong argument type fails with ClassCastException only when invoke
 * runs.
 */
package app.category.paging

import app.home.DiscoverPager as CategoryFlows
import I3.B_2
import layout.LayoutUtils
import Z.Z_2
import app.connectivity.ConnectivityCallback
import app.connectivity.NetworkStateRepository
import navigation.NavigationAction
import android.content.Context
import app.billing.PremiumPurchaseManager
import app.catalog.Category
import app.consent.ConsentManager
import app.paging.ReportPair
import app.feed.data.Delete
import app.player.state.PlayerViewModel
import app.player.state.performAction
import app.playback3.ConsentViewModel
import app.playerstate.PlayerScreenState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import app.premium.StripeQr
import app.state.FlowHolder
import app.util.CategoryNavigation
import logging.Log2
import ui.RejectAllAction
import ui.chip.ChipItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.soltebex.SolteBexFactory
import androidx.lifecycle.viewModelScope

class SwitchLambda(
    val kind: Int,
    val first: Any,
    val second: Any
) : () -> Any {

    override fun invoke(): Any {
        // Kinds not listed here, 5 among them, fall through to the chip branch at the end.
        return when (kind) {
            0 -> {
                val tab = first as Category
                val scope = second as CategoryPagingSource2

                // Builds a fresh paging source from the category's permalink and the repository
                // held by second.
                return app.category.paging.CategoryPagingSource(
                    tab.permalink,
                    scope.repository)
            }
            1 -> {
                val repo = second as CategoryFlows
                return app.category.paging.CategoryPagingSource2(
                    repo.repository,
                    first as String,
                    repo.rules
                )
            }
            2 -> {
                CategoryNavigation.create(first as String, second as String)
            }
            3 -> {
                val onUrl = first as (String) -> Unit
                val data = second as StripeQr
                // Throws NullPointerException when the QR data has no URL.
                onUrl(data.qrUrl!!)
            }
            4 -> {
                val vm = first as ConsentViewModel
                (vm.prefs as ConsentManager).showConsent(second as Context, true)
            }
            6 -> {
                val onAction: (RejectAllAction) -> Unit = first as (RejectAllAction) -> Unit
                // The reject action is sent before onDone runs.
                onAction.invoke(RejectAllAction)
                val onDone = second as () -> Unit
                onDone.invoke()
            }
            7 -> {
                val repository = first as NetworkStateRepository
                repository.connectivityManager.unregisterNetworkCallback(second as ConnectivityCallback)
            }
            8 -> {
                // Clears the flag held by second before asking the holder to refresh.
                Log2.debug("Automatic sections refresh after connection restored")
                (second as Z_2<Boolean>).value = false
                (first as FlowHolder).refresh()
                Unit
            }
            9 -> {
                // Either reference may hold null, and that step is then skipped. The job is
                // cancelled before the factory's memory is released.
                val job = (first as Ref.ObjectRef<Job?>).element
                job?.cancel()
                val adsFactory = (second as Ref.ObjectRef<SolteBexFactory?>).element
                adsFactory?.releaseMemory()
                Unit
            }
            10 -> {
                app.paging.PagingLoadSource(
                    first as ReportPair,
                    second as String
                )
            }
            11 -> {
                val navController: B_2 = second as B_2
                val action = NavigationAction(navController, 28)
                val viewModel = first as PlayerViewModel

                // Launched in the view model's scope, so invoke returns Unit before the action
                // finishes, and the work is cancelled together with the view model.
                viewModel.viewModelScope.launch{ performAction(viewModel, action) }
                Unit
            }
            12 -> {
                // Navigates only when the screen state holds a value; otherwise nothing happens.
                val state = first as Z_2<PlayerScreenState?>
                state.value?.let { cur ->
                    LayoutUtils.navigateTo(second as B_2, cur.permalink)
                }
                Unit
            }
            13 -> {
                val action = first as (Any) -> Unit
                action(second)
            }
            14 -> {
                val onDelete = first as (Delete) -> Unit
                val data = second as PlayerScreenState
                // Wraps the state's permalink in a Delete request for the callback.
                onDelete(Delete(data.permalink))
            }
            15 -> {
                val manager = second as PremiumPurchaseManager
                // A manager without a listener fails here with IllegalArgumentException before any
                // client is built.
                val listener = manager.listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                // The returned client accepts pending purchases for one-time products and reports
                // purchase updates to the manager's listener.
                BillingClient.newBuilder(
                    first as Context
                ).setListener(
                    listener
                ).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
            }
            else -> {
                val action = first as (ChipItem) -> Unit
                action(second as ChipItem)
            }
        }
    }
}
