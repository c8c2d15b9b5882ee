/*
 * Turns an event, route or query into a call on one of several screen objects, using the integer
 * index fixed at construction. The receiver is the bound receiver passed to the
 * FunctionReferenceImpl constructor. invoke casts the argument and receiver to the types of the
 * chosen branch. Where a branch starts work, it launches that work in the view model's
 * viewModelScope, so invoke returns Unit before the work finishes. Apart from the direct StateFlow
 * writes, no branch changes state on the calling thread.
 */
package app.dispatch

import androidx.lifecycle.viewModelScope
import app.premium.GoPremiumViewModel
import app.premium.LoadPremium
import app.premium.PaymentLoadingJob
import app.premium.PremiumEvent
import app.premium.StartPaymentFlow
import app.premium.StartPaymentJob
import app.search2.SearchRequestWithLabel as FilteredRequest
import app.search2.SearchRequestWithFlag as FlaggedRequest
import app.search2.SearchRequest as QueryRequest
import app.search2.SearchRequestWithResults as ResultsRequest
import app.search2.SearchViewModel
import app.search2.SearchViewState
import app.state3.ActivityHolder
import app.state3.launchActivityState
import app.state3.StateViewModel
import auth.Credentials
import routes.openRoute
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import logging.Log2 as Logs
import login.CredentialsSubmit
import login.LoginEvent
import login.LoginSubmitCoroutine
import login.LoginViewModel
import login.UsernameChanged
import app.feed.data.Content as PodcastDetails
import androidx.navigation.NavController as Navigator
import app.feed.data.PlaybackEvent as PodcastIntent
import app.feed.data.handlePlaybackEvent
import app.feed.data.PodcastChaptersViewModel as PodcastViewModel
import result.Failure
import app.result.Success
import signup.SignupEvent
import signup.SignupSubmit
import signup.SignupSubmitCoroutine
import signup.SignupUsernameChanged
import signup.SignupViewModel

/** Bound references to the handlers of several screens and nodes, selected by [index]. */
class DispatchAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val index: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * The index picks the handler, and the receiver and argument are cast to that handler's types.
     * A receiver or argument of another type throws ClassCastException. Any index above 16 falls
     * through to the login handler. Kinds 0, 2, 3 and 4 copy library internals
     * (DispatchAdapterLibraryKinds.kt) and kinds 7, 8, 10, 11, 12 and 16 wait on names that exist
     * nowhere (DispatchAdapterWaitingKinds.kt): both stand apart, out of the build.
     */
    override fun invoke(o: Any?): Any? {
        // Every branch either returns Unit or throws, so control never reaches the end of the
        // when. Any index not listed here, including a negative one, lands in the else branch.
        when (index) {
            1 -> {
                val event = o as SignupEvent
                val viewModel = receiver as SignupViewModel
                // Validation runs synchronously, before anything is launched. A Failure only shows
                // an error, and nothing is submitted.
                if (event is SignupSubmit) {
                    val outcome = viewModel.validator.validate(event.username, event.password)
                    if (outcome is Failure) {
                        viewModel.showError(outcome.error)
                    } else {
                        if (outcome !is Success) {
                            // This is reached only when the outcome is neither Failure nor
                            // Success.
                            throw NoWhenBranchMatchedException()
                        }
                        // The Success payload is cast, so a value that is not Credentials throws
                        // here, before the coroutine starts.
                        val credentials = outcome.value as Credentials
                        // The coroutine receives the view model, the credentials and null.
                        // Submission continues after invoke has returned.
                        viewModel.viewModelScope.launch(block = SignupSubmitCoroutine(viewModel, credentials, null))
                    }
                } else {
                    if (event !is SignupUsernameChanged) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A username change writes the state directly on the caller's thread, with no
                    // validation and no coroutine.
                    viewModel.username.value = event.username
                }
                return Unit
            }
            5 -> {
                val holder = o as ActivityHolder
                val viewModel = receiver as StateViewModel
                // The launched coroutine keeps the holder, so the activity state work can outlive
                // this call.
                viewModel.viewModelScope.launch { launchActivityState(viewModel, holder) }
                return Unit
            }
            6 -> {
                val event = o as PremiumEvent
                val viewModel = receiver as GoPremiumViewModel
                // LoadPremium is matched with equals, while StartPaymentFlow is matched by type
                // because it carries an activity.
                if (event == LoadPremium) {
                    viewModel.viewModelScope.launch { PaymentLoadingJob(viewModel).invoke() }
                } else {
                    if (event !is StartPaymentFlow) {
                        throw NoWhenBranchMatchedException()
                    }
                    val scope = viewModel.viewModelScope
                    // The activity is read from the event before launching, so the job keeps that
                    // exact reference.
                    val activity = event.activity
                    scope.launch { StartPaymentJob(viewModel, activity).invoke() }
                }
                return Unit
            }
            9 -> {
                // Indexes 9 and 13 behave the same: both cast the argument to a route string and
                // open it on the navigator receiver.
                val route = o as String
                (receiver as Navigator).openRoute(route)
                return Unit
            }
            13 -> {
                val route = o as String
                (receiver as Navigator).openRoute(route)
                return Unit
            }
            14 -> {
                val intent = o as PodcastIntent
                val viewModel = receiver as PodcastViewModel
                // The safe cast yields null when the current progress value is not a
                // PodcastDetails, and then the intent is dropped without any coroutine.
                val details = viewModel.playbackProgressFlow.value as? PodcastDetails
                if (details != null) {
                    viewModel.viewModelScope.launch { handlePlaybackEvent(intent, viewModel) }
                }
                return Unit
            }
            15 -> {
                val query = o as String
                val viewModel = receiver as SearchViewModel
                // This is a compare-and-set loop. It reads the state, builds a replacement request
                // and retries if another writer changed the value in between, so each pass starts
                // from fresh state.
                do {
                    val viewState = viewModel.state
                    val current = viewState.value
                    val state = current as SearchViewState
                    val request = state.searchState
                    // Each request kind keeps its own shape and takes the new query. A
                    // QueryRequest has its second field reset to 0, a ResultsRequest keeps its
                    // results, and a FlaggedRequest has its flag set to false.
                    val updated = if (request is QueryRequest) {
                        QueryRequest(query, 0)
                    } else if (request is FilteredRequest) {
                        FilteredRequest(query)
                    } else if (request is ResultsRequest) {
                        val results = request.results
                        ResultsRequest(query, results)
                    } else {
                        if (request !is FlaggedRequest) {
                            throw NoWhenBranchMatchedException()
                        }
                        FlaggedRequest(query, false)
                    }
                } while (!viewState.compareAndSet(current, state.copy(searchState = updated)))
                // The query flow is written only after the compare-and-set succeeds, so the search
                // state changes before searchQuery does.
                viewModel.searchQuery.value = query
                return Unit
            }
            else -> {
                val event = o as LoginEvent
                val viewModel = receiver as LoginViewModel
                if (event is CredentialsSubmit) {
                    // The tag is set on the shared log tree just before the message is logged.
                    val tree = Logs.tree
                    tree.tag("LoginDebug")
                    tree.log("onSubmit called")
                    // From here on, the branch mirrors the signup branch, using the login
                    // coroutine and the login username state.
                    val outcome = viewModel.validator.validate(event.username, event.password)
                    if (outcome is Failure) {
                        viewModel.showError(outcome.error)
                    } else {
                        if (outcome !is Success) {
                            throw NoWhenBranchMatchedException()
                        }
                        val credentials = outcome.value as Credentials
                        viewModel.viewModelScope.launch(block = LoginSubmitCoroutine(viewModel, credentials, null))
                    }
                } else {
                    if (event !is UsernameChanged) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.username.value = event.username
                }
                return Unit
            }
        }
    }
}
