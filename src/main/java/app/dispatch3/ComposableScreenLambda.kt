/*
 * Composes the screen for one navigation destination picked by caseIndex: 0 sign-up flow, 1
 * TickerViewModel screen, 2 MusicServiceViewModel screen, 3 delete-account page, 4 login, and any
 * other index the network screen. Each case finds the ViewModelStoreOwner and the global Koin root
 * scope inside two replaceable groups, resolves its view model, closes both groups, reads the view
 * model's state, then remembers the callbacks it hands to the screen. Remembered callbacks are
 * rebuilt only when the view model or host they capture changes, so recompositions reuse the same
 * instances. The file-wide opt-in permits the internal Koin access to the scope registry.
 */
@file:OptIn(KoinInternalApi::class)
package app.dispatch3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.dispatch.DispatchAdapter
import callbacks.HostCallback
import com.norrelor.android.resources.R
import common.AuthScreens
import common.ViewModelResolver
import compose.ComposerChanged
import app.deleteaccount.DeleteAccountState as DeleteAccountUiState
import app.deleteaccount.DeleteAccountViewModel
import effects.MusicServiceResultEffect
import org.koin.core.Koin as MultiTypeHolder
import org.koin.core.annotation.KoinInternalApi
import koin.KoinExtras
import koincontext.GlobalContext
import koinregistry.ScopeRegistry
import logging.Timber
import login.LoginUiState
import login.LoginViewModel
import app.state3.PlayerState2 as MusicServiceUiState
import app.state3.StateViewModel as MusicServiceViewModel
import navigation.NavBackStackEntry
import navigation.NavController
import network.NetworkUiState
import network.NetworkViewModel
import routes.RouteAction
import runtime.*
import runtime.Composer
import runtime.ComposerDefaults
import runtime.Effects
import screens.Screens
import signup.AuthUiState
import signup.SignupViewModel as SignUpViewModel
import strings.StringResources
import app.ticker.PollViewModel as TickerViewModel
import viewmodel.LocalViewModelStoreOwner
import webview.WebViewScreens

/**
 * Content of the navigation destinations. Each case resolves its screen's view model through Koin
 * (using the back stack entry's arguments as extras when present) and renders the screen.
 */
class ComposableScreenLambda(
    val host: NavController,
    val caseIndex: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Within each branch, groups are opened and closed in nested order, and the screen composable
     * is called only after its callback groups are closed; an unmatched start or end would leave
     * the composer's group structure unbalanced.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Outer group around the view model lookup; it and the inner group opened below
                // are both closed, innermost first, right after the view model is resolved.
                composer.startReplaceableGroup(-101221098)
                // error() throws IllegalStateException with this message when the composition
                // provides no owner, so this destination must be hosted under one.
                val sharedViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Fallback extras built from the owner, used whenever the owner is not a back
                // stack entry or has no arguments.
                val defaultExtras = KoinExtras.defaultExtras(sharedViewModelStoreOwner, composer)
                // Fails fast if Koin was never started; the cast below reaches the registry's root
                // scope, which is the scope the view model is resolved from.
                val koin: MultiTypeHolder = GlobalContext.koin ?: error("KoinApplication has not been started")
                val rootScope = (koin.scopeRegistry as ScopeRegistry).rootScope
                composer.startReplaceableGroup(-1072256281)
                // Only a NavBackStackEntry owner with non-null arguments yields bundle extras;
                // otherwise this is null and defaultExtras is used instead. The arguments come
                // from the owner, not from the entry parameter.
                val bundleExtras = (sharedViewModelStoreOwner as? NavBackStackEntry)?.arguments
                    ?.let { Screens.toExtras(it, sharedViewModelStoreOwner) }
                // Resolves SignUpViewModel against the owner's view model store with the chosen
                // extras and the root scope; the result is cast, so a resolver returning another
                // type throws ClassCastException.
                val signUpViewModel = ViewModelResolver.resolveViewModel(
                    SignUpViewModel::class,
                    sharedViewModelStoreOwner.viewModelStore,
                    null,
                    bundleExtras ?: defaultExtras,
                    null,
                    rootScope,
                    null,
                ) as SignUpViewModel
                // Closes the inner group first, then the outer one opened before the owner lookup.
                composer.end(false)
                composer.end(false)
                // The value is read and cast to AuthUiState on every pass, so a state of another
                // type throws ClassCastException here.
                val savedState = androidx.compose.runtime.d_2.b(signUpViewModel.state, composer, 0).value as AuthUiState
                composer.startReplaceGroup(1199170135)
                val viewModelChanged = composer.changedInstance(signUpViewModel)
                var cachedLambda = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                // The adapter is rebuilt only when signUpViewModel differs from the remembered
                // instance or the slot still holds the Empty marker; otherwise the stored adapter
                // is reused, keeping onEvent the same instance across recompositions.
                if (viewModelChanged || cachedLambda === empty) {
                    // Adapter that forwards each event to signUpViewModel.handleEvent, named by
                    // method name and JVM signature taking a SignupEvent.
                    cachedLambda = DispatchAdapter(1, signUpViewModel, SignUpViewModel::class.java, "handleEvent", "handleEvent(Lsignup/SignupEvent;)V", 0, 1)
                    composer.updateRememberedValue(cachedLambda)
                }
                composer.end(false)
                // The remembered slot is untyped, so it is cast back to a one-argument function
                // before being handed to the screen.
                val onEvent = cachedLambda as (Any?) -> Unit
                composer.startReplaceGroup(1199171903)
                val hostChanged = composer.changedInstance(host)
                var cachedLambda2 = composer.rememberedValue()
                // Same remember pattern keyed on host: RouteAction 1 to 4 each take their own
                // slot, so the screen receives stable navigation callbacks.
                if (hostChanged || cachedLambda2 === empty) {
                    cachedLambda2 = RouteAction(host, 1)
                    composer.updateRememberedValue(cachedLambda2)
                }
                // restartGroupChanged takes the composer, a group key and host, and its Boolean
                // result decides, like changedInstance above, whether the next RouteAction is
                // rebuilt.
                val hostChanged2 = ComposerChanged.restartGroupChanged(composer, false, 1199180997, host)
                var cachedLambda3 = composer.rememberedValue()
                if (hostChanged2 || cachedLambda3 === empty) {
                    cachedLambda3 = RouteAction(host, 2)
                    composer.updateRememberedValue(cachedLambda3)
                }
                val hostChanged3 = ComposerChanged.restartGroupChanged(composer, false, 1199184456, host)
                var cachedLambda4 = composer.rememberedValue()
                if (hostChanged3 || cachedLambda4 === empty) {
                    cachedLambda4 = RouteAction(host, 3)
                    composer.updateRememberedValue(cachedLambda4)
                }
                val hostChanged4 = ComposerChanged.restartGroupChanged(composer, false, 1199174940, host)
                var cachedLambda5 = composer.rememberedValue()
                if (hostChanged4 || cachedLambda5 === empty) {
                    cachedLambda5 = RouteAction(host, 4)
                    composer.updateRememberedValue(cachedLambda5)
                }
                // Closes the navigation callback group so the screen call below sits outside it.
                composer.end(false)
                // Gets the state value, the view model's events, the event dispatcher and the four
                // navigation callbacks in RouteAction order 1 to 4, with 0 as the final argument.
                AuthScreens.AuthFlow(
                    savedState,
                    signUpViewModel.events,
                    onEvent,
                    cachedLambda2 as () -> Unit,
                    cachedLambda3 as () -> Unit,
                    cachedLambda4 as () -> Unit,
                    cachedLambda5 as () -> Unit,
                    composer,
                    0,
                )
            }
            // TickerViewModel destination: the same owner, Koin and extras lookup as the sign-up
            // case, wrapped in the same pair of groups.
            1 -> {
                composer.startReplaceableGroup(-101221098)
                val sharedViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = KoinExtras.defaultExtras(sharedViewModelStoreOwner, composer)
                val koin: MultiTypeHolder = GlobalContext.koin ?: error("KoinApplication has not been started")
                val rootScope = (koin.scopeRegistry as ScopeRegistry).rootScope
                composer.startReplaceableGroup(-1072256281)
                val bundleExtras = (sharedViewModelStoreOwner as? NavBackStackEntry)?.arguments
                    ?.let { Screens.toExtras(it, sharedViewModelStoreOwner) }
                val tickerViewModel = ViewModelResolver.resolveViewModel(
                    TickerViewModel::class,
                    sharedViewModelStoreOwner.viewModelStore,
                    null,
                    bundleExtras ?: defaultExtras,
                    null,
                    rootScope,
                    null,
                ) as TickerViewModel
                composer.end(false)
                composer.end(false)
                // Only this view model's loading flow is passed on; no other state of it is read
                // here.
                val resolveLoadingFlow = tickerViewModel.loadingFlow
                androidx.compose.runtime.d_2.b(resolveLoadingFlow, composer, 0)
                composer.startReplaceGroup(-187467409)
                val hostChanged = composer.changedInstance(host)
                var cachedLambda = composer.rememberedValue()
                // RouteAction 16 is remembered against host and rebuilt only when host changes or
                // the slot is Empty.
                if (hostChanged || cachedLambda === ComposerDefaults.Empty) {
                    cachedLambda = RouteAction(host, 16)
                    composer.updateRememberedValue(cachedLambda)
                }
                composer.end(false)
                // The remembered callback is cast to a no-argument function and is the only value
                // this screen call receives besides the composer.
                com.bumptech.glide.d_2.d(cachedLambda as () -> Unit, composer, 0)
            }
            // MusicServiceViewModel destination; the view model lookup matches the earlier cases.
            2 -> {
                composer.startReplaceableGroup(-101221098)
                val sharedViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = KoinExtras.defaultExtras(sharedViewModelStoreOwner, composer)
                val koin: MultiTypeHolder = GlobalContext.koin ?: error("KoinApplication has not been started")
                val rootScope = (koin.scopeRegistry as ScopeRegistry).rootScope
                composer.startReplaceableGroup(-1072256281)
                val bundleExtras = (sharedViewModelStoreOwner as? NavBackStackEntry)?.arguments
                    ?.let { Screens.toExtras(it, sharedViewModelStoreOwner) }
                val stateViewModel = ViewModelResolver.resolveViewModel(
                    MusicServiceViewModel::class,
                    sharedViewModelStoreOwner.viewModelStore,
                    null,
                    bundleExtras ?: defaultExtras,
                    null,
                    rootScope,
                    null,
                ) as MusicServiceViewModel
                composer.end(false)
                composer.end(false)
                val resolveUiState = stateViewModel.uiState
                // The returned holder is kept rather than just its value, because it is read twice
                // below and is also captured by the result effect.
                val collectAsState = androidx.compose.runtime.d_2.b(resolveUiState, composer, 0)
                val savedState = collectAsState.value as MusicServiceUiState
                composer.startReplaceGroup(1867014963)
                val viewModelChanged = composer.changedInstance(stateViewModel)
                var cachedLambda = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (viewModelChanged || cachedLambda === empty) {
                    // Bound reference to eventHandler, cached against stateViewModel so onEvent
                    // stays the same instance for as long as the view model does.
                    cachedLambda = stateViewModel::eventHandler
                    composer.updateRememberedValue(cachedLambda)
                }
                composer.end(false)
                val onEvent = cachedLambda as (Any?) -> Unit
                composer.startReplaceGroup(1867016797)
                val hostChanged = composer.changedInstance(host)
                var cachedLambda2 = composer.rememberedValue()
                if (hostChanged || cachedLambda2 === empty) {
                    // RouteAction 17 is the single navigation callback given to the screen.
                    cachedLambda2 = RouteAction(host, 17)
                    composer.updateRememberedValue(cachedLambda2)
                }
                composer.end(false)
                com.bumptech.glide.c_2.c(savedState, onEvent, cachedLambda2 as () -> Unit, composer, 0)
                // Read again after the screen call; this value is the one the effect dispatch
                // receives.
                val savedState2 = collectAsState.value as MusicServiceUiState
                composer.startReplaceGroup(1867023581)
                // Uses or rather than ||, so changed and changedInstance both run on every pass;
                // the effect is rebuilt when either the state holder or host changes.
                val effectChanged = composer.changed(collectAsState) or composer.changedInstance(host)
                var cachedEffect = composer.rememberedValue()
                if (effectChanged || cachedEffect === empty) {
                    // Effect capturing host and the state holder, with null passed as its third
                    // argument.
                    cachedEffect = MusicServiceResultEffect(host, collectAsState, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                composer.end(false)
                // The remembered effect is cast to a two-argument function and dispatched with the
                // re-read state.
                Effects.ComposeEffectDispatch(cachedEffect as (Any?, Any?) -> Any?, composer, savedState2)
            }
            // Delete-account destination: depending on the ui state it shows the page inside the
            // app, hands it to another app, or shows nothing.
            3 -> {
                composer.startReplaceableGroup(-101221098)
                val sharedViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = KoinExtras.defaultExtras(sharedViewModelStoreOwner, composer)
                val koin: MultiTypeHolder = GlobalContext.koin ?: error("KoinApplication has not been started")
                val rootScope = (koin.scopeRegistry as ScopeRegistry).rootScope
                composer.startReplaceableGroup(-1072256281)
                val bundleExtras = (sharedViewModelStoreOwner as? NavBackStackEntry)?.arguments
                    ?.let { Screens.toExtras(it, sharedViewModelStoreOwner) }
                val deleteAccountViewModel = ViewModelResolver.resolveViewModel(
                    DeleteAccountViewModel::class,
                    sharedViewModelStoreOwner.viewModelStore,
                    null,
                    bundleExtras ?: defaultExtras,
                    null,
                    rootScope,
                    null,
                ) as DeleteAccountViewModel
                composer.end(false)
                composer.end(false)
                val resolveDeleteAccountUiState = deleteAccountViewModel.uiState
                val state = androidx.compose.runtime.d_2.b(resolveDeleteAccountUiState, composer, 0)
                // On car or TV devices the page is shown in an in-app WebView instead of starting
                // another activity.
                val isCarOrTvDevice = (state.value as DeleteAccountUiState).isCarOrTvDevice
                if (isCarOrTvDevice) {
                    // The title comes from the delete_account_button string resource.
                    val title = StringResources.stringResource(R.string.delete_account_button, composer)
                    val url = (state.value as DeleteAccountUiState).url
                    composer.startReplaceGroup(1667075647)
                    val hostChanged = composer.changedInstance(host)
                    var onBack = composer.rememberedValue()
                    if (hostChanged || onBack === ComposerDefaults.Empty) {
                        // HostCallback 3 serves as the WebView screen's back action, remembered
                        // against host.
                        onBack = HostCallback(host, 3)
                        composer.updateRememberedValue(onBack)
                    }
                    composer.end(false)
                    WebViewScreens.WebViewScreen(title, url, onBack as () -> Unit, composer, 0)
                } else if (!(state.value as DeleteAccountUiState).isLoading) {
                    // Otherwise the page is opened in an external browser
                    val url = (state.value as DeleteAccountUiState).url
                    // Nothing is shown while isLoading is true; once loading ends, a VIEW intent
                    // for the url is started from the host's context with an added launch flag,
                    // and this destination is then popped off the back stack.
                    try {
                        host.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(0x10000000))
                        host.popBackStack()
                    } catch (e: ActivityNotFoundException) {
                        // If no activity can handle the intent, the exception is logged and the
                        // back stack stays as it was, because popBackStack is reached only after
                        // startActivity succeeds.
                        Timber.Forest.e(e)
                    }
                }
            }
            // Login destination, resolved the same way as the sign-up case.
            4 -> {
                composer.startReplaceableGroup(-101221098)
                val sharedViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = KoinExtras.defaultExtras(sharedViewModelStoreOwner, composer)
                val koin: MultiTypeHolder = GlobalContext.koin ?: error("KoinApplication has not been started")
                val rootScope = (koin.scopeRegistry as ScopeRegistry).rootScope
                composer.startReplaceableGroup(-1072256281)
                val bundleExtras = (sharedViewModelStoreOwner as? NavBackStackEntry)?.arguments
                    ?.let { Screens.toExtras(it, sharedViewModelStoreOwner) }
                val loginViewModel = ViewModelResolver.resolveViewModel(
                    LoginViewModel::class,
                    sharedViewModelStoreOwner.viewModelStore,
                    null,
                    bundleExtras ?: defaultExtras,
                    null,
                    rootScope,
                    null,
                ) as LoginViewModel
                composer.end(false)
                composer.end(false)
                val collectAsState = androidx.compose.runtime.d_2.b(loginViewModel.state, composer, 0)
                val savedState = collectAsState.value as LoginUiState
                composer.startReplaceGroup(-1720769171)
                val viewModelChanged = composer.changedInstance(loginViewModel)
                var cachedLambda = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (viewModelChanged || cachedLambda === empty) {
                    // Adapter forwarding to loginViewModel.handleEvent with a LoginEvent
                    // parameter; it differs from the sign-up adapter only in target, signature and
                    // last argument.
                    cachedLambda = DispatchAdapter(1, loginViewModel, LoginViewModel::class.java, "handleEvent", "handleEvent(Llogin/LoginEvent;)V", 0, 17)
                    composer.updateRememberedValue(cachedLambda)
                }
                composer.end(false)
                val onEvent = cachedLambda as (Any?) -> Unit
                composer.startReplaceGroup(-1720767403)
                val hostChanged = composer.changedInstance(host)
                var cachedLambda2 = composer.rememberedValue()
                if (hostChanged || cachedLambda2 === empty) {
                    // HostCallback 4 and 5 are the two navigation actions handed to LoginScreen,
                    // each in its own slot keyed on host.
                    cachedLambda2 = HostCallback(host, 4)
                    composer.updateRememberedValue(cachedLambda2)
                }
                val hostChanged2 = ComposerChanged.restartGroupChanged(composer, false, -1720764367, host)
                var cachedLambda3 = composer.rememberedValue()
                if (hostChanged2 || cachedLambda3 === empty) {
                    cachedLambda3 = HostCallback(host, 5)
                    composer.updateRememberedValue(cachedLambda3)
                }
                composer.end(false)
                // Unlike AuthFlow, LoginScreen takes two navigation callbacks instead of four.
                AuthScreens.LoginScreen(
                    savedState,
                    loginViewModel.events,
                    onEvent,
                    cachedLambda2 as () -> Unit,
                    cachedLambda3 as () -> Unit,
                    composer,
                    0,
                )
            }
            else -> {
                // Any caseIndex not matched above, negative values included, renders the
                // NetworkViewModel screen.
                composer.startReplaceableGroup(-101221098)
                val sharedViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer)
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = KoinExtras.defaultExtras(sharedViewModelStoreOwner, composer)
                val koin: MultiTypeHolder = GlobalContext.koin ?: error("KoinApplication has not been started")
                val rootScope = (koin.scopeRegistry as ScopeRegistry).rootScope
                composer.startReplaceableGroup(-1072256281)
                val bundleExtras = (sharedViewModelStoreOwner as? NavBackStackEntry)?.arguments
                    ?.let { Screens.toExtras(it, sharedViewModelStoreOwner) }
                val viewModel = ViewModelResolver.resolveViewModel(
                    NetworkViewModel::class,
                    sharedViewModelStoreOwner.viewModelStore,
                    null,
                    bundleExtras ?: defaultExtras,
                    null,
                    rootScope,
                    null,
                ) as NetworkViewModel
                composer.end(false)
                composer.end(false)
                val resolveUiState = viewModel.uiState
                val collectAsState = androidx.compose.runtime.d_2.b(resolveUiState, composer, 0)
                val savedState = collectAsState.value as NetworkUiState
                composer.startReplaceGroup(1391235816)
                val hostChanged = composer.changedInstance(host)
                var cachedLambda = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (hostChanged || cachedLambda === empty) {
                    // HostCallback 6, 7 and 8 fill three remembered slots; each is rebuilt only
                    // when host changes or its slot is Empty.
                    cachedLambda = HostCallback(host, 6)
                    composer.updateRememberedValue(cachedLambda)
                }
                val hostChanged2 = ComposerChanged.restartGroupChanged(composer, false, 1391242335, host)
                var cachedLambda2 = composer.rememberedValue()
                if (hostChanged2 || cachedLambda2 === empty) {
                    cachedLambda2 = HostCallback(host, 7)
                    composer.updateRememberedValue(cachedLambda2)
                }
                val hostChanged3 = ComposerChanged.restartGroupChanged(composer, false, 1391239291, host)
                var cachedLambda3 = composer.rememberedValue()
                if (hostChanged3 || cachedLambda3 === empty) {
                    cachedLambda3 = HostCallback(host, 8)
                    composer.updateRememberedValue(cachedLambda3)
                }
                composer.end(false)
                // No event dispatcher is passed here: the screen gets the state, the events and
                // only the three navigation callbacks.
                AuthScreens.NetworkScreen(
                    savedState,
                    viewModel.events,
                    cachedLambda as () -> Unit,
                    cachedLambda2 as () -> Unit,
                    cachedLambda3 as () -> Unit,
                    composer,
                    0,
                )
            }
        }
    }
}
