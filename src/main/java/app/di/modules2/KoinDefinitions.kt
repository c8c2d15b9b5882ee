/*
 * Builds one dependency per call, chosen by the integer kind fixed at construction, so one class
 * can stand in for many factory lambdas. Each branch takes its constructor arguments from the
 * DefinitionScope with scope.get, and returns the new object as Any?. Where several bindings share
 * a type, the lookup uses a NamedQualifier, and otherwise the qualifier is null. Kind 25 is the
 * one branch that builds nothing: it treats both arguments as CurrentPlayback values and returns a
 * Boolean. Any kind not matched by 0 to 28 falls through to the SubscriptionChecker branch.
 */
package app.di.modules2

import app.di.params.DefinitionParams
import app.di.qualifier.NamedQualifier
import app.di.scope.DefinitionScope
import app.cache.CacheManager
import library.items.ItemDispatcher
import app.paging.ReportContext
import app.paging.NavigationUtils
import app.paging.PageLoader
import app.paging.StreamSource
import app.paging.PagedSource
import app.paging.DetailSource
import app.paging.ReportPair
import app.paging.QuerySource
import app.paging.SearchSource
import app.network.urls.PageRepository
import app.feed.FeedRepository
import app.playback5.MediaResolver
import app.link.LinkCache
import app.selector.SelectorCache
import app.selector.SelectorSource
import app.selector.SelectorLoader
import app.stream3.StreamResolver
import playback.CurrentPlayback
import autoplay.AppSettings
import app.continuity.ContinuityApi
import watch.sync.SyncController
import kotlinx.coroutines.GlobalScope
import app.auth.AuthStateProvider
import app.auth.AuthSessionHolder
import ads.flow.FirstValueReader
import ads.flow.StateHolder
import app.localdb.LocalSettingsRepository
import app.session2.SessionFetcher
import app.session2.SubscriptionChecker
import app.ip.IpResolver
import app.network.state.NetworkStateViewModel
import app.auth.email.EmailViewModel
import login.LoginViewModel
import app.deleteaccount.DeleteAccountViewModel
import signup.SignupViewModel
import app.mediator.Mediator
import app.config.AppConfig
import auth.session.SessionManager
import auth.session.SessionGateway
import auth.AuthRepository
import auth.session.EmailGateway
import auth.session.AuthenticationUseCase
import auth.session.TokenStore
import auth.session.TokenSource
import auth.session.LoginUseCase

/**
 * Implements Function2, so an instance fits wherever a (scope, params) -> Any? factory is
 * expected. Because kind never changes after construction, a given instance always runs the same
 * branch.
 */
class KoinDefinitions(
    private val kind: Int
) : Function2<DefinitionScope, DefinitionParams, Any?> {

    /**
     * The result is typed Any?, so callers must cast it to the type they expect. Each
     * object-building branch calls a constructor, so every call returns a new instance, and any
     * reuse has to come from whoever holds on to the result.
     */
    override fun invoke(p1: DefinitionScope, p2: DefinitionParams): Any? {
        // Kinds are matched by exact value, and the branches share no state, so each call depends
        // only on kind and the scope passed in.
        return when (kind) {
            0 -> {
                val scope = p1
                val params = p2
                // Kinds 0, 11 and 24 all build a CacheManager with no dependencies, so each of
                // them yields a separate instance on every call.
                CacheManager()
            }
            1 -> {
                val scope = p1
                val params = p2
                // The three caches are found only by their qualifier strings, so they must be
                // bound under exactly these names; a different string asks the scope for a
                // different binding.
                ItemDispatcher(
                    radiosById = scope.get(qualifier = NamedQualifier("privateRadioMemoryCache"), parameters = null),
                    podcastsById = scope.get(qualifier = NamedQualifier("privatePodcastMemoryCache"), parameters = null),
                    chaptersById = scope.get(qualifier = NamedQualifier("privateChapterMemoryCache"), parameters = null)
                )
            }
            2 -> {
                val scope = p1
                val params = p2
                // The first argument uses the same privateChapterMemoryCache name that kind 1 uses
                // for chaptersById, so both branches receive whatever the scope binds under that
                // name. The second argument is unqualified, and its requested type is inferred
                // from the constructor parameter.
                ReportContext(
                    scope.get(qualifier = NamedQualifier("privateChapterMemoryCache"), parameters = null),
                    scope.get(qualifier = null, parameters = null)
                )
            }
            3 -> {
                val scope = p1
                val params = p2
                scope.get<PageRepository>(qualifier = null, parameters = null)
                NavigationUtils()
            }
            4 -> {
                val scope = p1
                val params = p2
                PageLoader(
                    settingsBundle = scope.get(qualifier = null, parameters = null)
                )
            }
            5 -> {
                val scope = p1
                val params = p2
                // Kinds 5, 6, 7, 9 and 10 share one shape: a single unqualified api argument whose
                // type comes from that constructor's parameter. The same call text can therefore
                // resolve to a different binding in each branch.
                StreamSource(
                    api = scope.get(qualifier = null, parameters = null)
                )
            }
            6 -> {
                val scope = p1
                val params = p2
                PagedSource(
                    api = scope.get(qualifier = null, parameters = null)
                )
            }
            7 -> {
                val scope = p1
                val params = p2
                DetailSource(
                    api = scope.get(qualifier = null, parameters = null)
                )
            }
            8 -> {
                val scope = p1
                val params = p2
                // Both arguments use identical get calls. They resolve to different bindings only
                // if the two constructor parameters have different types, because nothing else
                // tells the requests apart.
                ReportPair(
                    scope.get(qualifier = null, parameters = null),
                    scope.get(qualifier = null, parameters = null)
                )
            }
            9 -> {
                val scope = p1
                val params = p2
                QuerySource(
                    api = scope.get(qualifier = null, parameters = null)
                )
            }
            10 -> {
                val scope = p1
                val params = p2
                SearchSource(
                    api = scope.get(qualifier = null, parameters = null)
                )
            }
            11 -> {
                val scope = p1
                val params = p2
                CacheManager()
            }
            12 -> {
                val scope = p1
                val params = p2
                // Only playableMemoryCache is looked up by name; the other four dependencies are
                // matched purely by their parameter types.
                FeedRepository(
                    playableMemoryCache = scope.get(qualifier = NamedQualifier("privatePlayableMemoryCache"), parameters = null),
                    radioSource = scope.get(qualifier = null, parameters = null),
                    reportBundle = scope.get(qualifier = null, parameters = null),
                    selectorCache = scope.get(qualifier = null, parameters = null),
                    playbackStore = scope.get(qualifier = null, parameters = null)
                )
            }
            13 -> {
                val scope = p1
                val params = p2
                MediaResolver(
                    sourceRegistry = scope.get(qualifier = null, parameters = null),
                    localSource = scope.get(qualifier = null, parameters = null),
                    permalinkChecks = scope.get(qualifier = null, parameters = null),
                    remoteSource = scope.get(qualifier = null, parameters = null)
                )
            }
            14 -> {
                val scope = p1
                val params = p2
                // Kinds 14 and 17 make the same SessionManager, TokenStore and Mediator lookups.
                // They differ only in the use case: LoginUseCase here, and AuthenticationUseCase
                // for the signup model.
                LoginViewModel(
                    sessionManager = scope.get<SessionManager>(
                        qualifier = null,
                        parameters = null
                    ),
                    loginUseCase = scope.get<LoginUseCase>(qualifier = null, parameters = null),
                    tokenStore = scope.get<TokenStore>(qualifier = null, parameters = null),
                    mediator = scope.get<Mediator>(
                        qualifier = null,
                        parameters = null
                    )
                )
            }
            15 -> {
                val scope = p1
                val params = p2
                // Kinds 15 and 18 both request AppConfig with a null qualifier, so they receive
                // the same binding of that type.
                NetworkStateViewModel(
                    sessionGateway = scope.get<SessionGateway>(qualifier = null, parameters = null),
                    authSessionHolder = scope.get<AuthSessionHolder>(qualifier = null, parameters = null),
                    appConfig = scope.get<AppConfig>(qualifier = null, parameters = null)
                )
            }
            16 -> {
                val scope = p1
                val params = p2
                // The explicit type arguments decide which bindings are requested, whatever the
                // parameter names say: session receives AuthRepository and dragDropUtils receives
                // EmailGateway.
                EmailViewModel(
                    session = scope.get<AuthRepository>(
                        qualifier = null,
                        parameters = null
                    ),
                    dragDropUtils = scope.get<EmailGateway>(
                        qualifier = null,
                        parameters = null
                    )
                )
            }
            17 -> {
                val scope = p1
                val params = p2
                SignupViewModel(
                    sessionManager = scope.get<SessionManager>(
                        qualifier = null,
                        parameters = null
                    ),
                    authenticationUseCase = scope.get<AuthenticationUseCase>(
                        qualifier = null,
                        parameters = null
                    ),
                    tokenStore = scope.get<TokenStore>(qualifier = null, parameters = null),
                    mediator = scope.get<Mediator>(qualifier = null, parameters = null)
                )
            }
            18 -> {
                val scope = p1
                val params = p2
                DeleteAccountViewModel(
                    tokenSource = scope.get<TokenSource>(qualifier = null, parameters = null),
                    config = scope.get<AppConfig>(qualifier = null, parameters = null)
                )
            }
            19 -> {
                val scope = p1
                val params = p2
                // Kinds 19 and 27 request the same internalNorrelorAuthenticatedHttpClient name,
                // each together with AuthStateProvider, so both receive whatever client the scope
                // binds under that name.
                IpResolver(
                    httpClient = scope.get(qualifier = NamedQualifier("internalNorrelorAuthenticatedHttpClient"), parameters = null),
                    authStateProvider = scope.get<AuthStateProvider>(qualifier = null, parameters = null)
                )
            }
            20 -> {
                val scope = p1
                val params = p2
                // Kinds 20, 21 and 22 each ask the scope for a StreamResolver. Kind 23 builds a
                // new resolver on every call, so whether these three share one instance depends on
                // how that result is kept by the scope.
                SelectorCache(
                    streamResolver = scope.get<StreamResolver>(qualifier = null, parameters = null)
                )
            }
            21 -> {
                val scope = p1
                val params = p2
                SelectorSource(
                    streamResolver = scope.get<StreamResolver>(qualifier = null, parameters = null)
                )
            }
            22 -> {
                val scope = p1
                val params = p2
                SelectorLoader(
                    streamResolver = scope.get<StreamResolver>(qualifier = null, parameters = null)
                )
            }
            // The httpClient argument is looked up under the privateStreamMemoryCache name, not
            // the authenticated client name that kinds 19 and 27 use.
            23 -> {
                val scope = p1
                val params = p2
                // The api parameter is filled with a PageRepository. Kinds 20, 21 and
                // 22 all depend on this StreamResolver.
                StreamResolver(
                    api = scope.get<PageRepository>(qualifier = null, parameters = null),
                    httpClient = scope.get(qualifier = NamedQualifier("privateStreamMemoryCache"), parameters = null)
                )
            }
            24 -> {
                val scope = p1
                val params = p2
                CacheManager()
            }
            25 -> {
                // Here the two arguments are read as CurrentPlayback values instead of a scope and
                // params. If anything else is passed, these casts throw ClassCastException.
                val first = p1 as CurrentPlayback
                val second = p2 as CurrentPlayback
                // Returns a Boolean rather than a built object, true when both playbacks agree on
                // isPlaying. For example, two paused states give true, while one playing and one
                // paused give false.
                first.isPlaying == second.isPlaying
            }
            26 -> {
                val scope = p1
                val params = p2
                // GlobalScope has no parent job, so coroutines that SyncController starts in
                // applicationScope are not cancelled when any screen or other scope ends; they run
                // until they finish or are cancelled one by one.
                SyncController(
                    appSettings = scope.get<AppSettings>(qualifier = null, parameters = null),
                    continuityApi = scope.get<ContinuityApi>(qualifier = null, parameters = null),
                    linkCache = scope.get<LinkCache>(qualifier = null, parameters = null),
                    applicationScope = GlobalScope
                )
            }
            27 -> {
                val scope = p1
                val params = p2
                ContinuityApi(
                    client = scope.get(qualifier = NamedQualifier("internalNorrelorAuthenticatedHttpClient"), parameters = null),
                    session = scope.get<AuthStateProvider>(qualifier = null, parameters = null)
                )
            }
            28 -> {
                val scope = p1
                val params = p2
                // fallbackSource receives the ContinuityApi type that kind 27 constructs, and
                // sessionRepo receives a FirstValueReader.
                SessionFetcher(
                    fallbackSource = scope.get<ContinuityApi>(qualifier = null, parameters = null),
                    sessionRepo = scope.get<FirstValueReader>(qualifier = null, parameters = null)
                )
            }
            else -> {
                val scope = p1
                val params = p2
                // Reached for every kind not listed above, so kind 29 or -1 also builds a
                // SubscriptionChecker. Here repository takes a StateHolder and flowSource takes a
                // LocalSettingsRepository.
                SubscriptionChecker(
                    repository = scope.get<StateHolder>(qualifier = null, parameters = null),
                    flowSource = scope.get<LocalSettingsRepository>(qualifier = null, parameters = null)
                )
            }
        }
    }
}
