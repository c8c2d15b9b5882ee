/*
 * Acts as one Function1 whose fixed index picks which of thirteen branches runs when it is
 * invoked: branches 0 and 4 to 10 cast the argument to Rh.a_2 and register class definitions,
 * built with Nh.b_2, a kind argument and a definition object from KoinDefinitions,
 * PlaybackDefinitionFactory, DependencyFactory or ScopeOptions. Branch 2 issues one drawing call
 * with packed offset, size and radius values, branch 3 reads a permalink, and the final else
 * branch links three named references on a constraint object. Branch 9 builds a second instance
 * with index 11 and invokes it on an ad definition, so branch 11 appends AdProvider::class before
 * branch 9 binds the definition's extra types. The index is the only state, so one instance always
 * takes the same branch.
 */
package di

import dalvonia.DalvoniaConfigLoader as AdConfigLoader
import ads.AdProvider
import app.ads.core.AndroidContextProvider as ChapterApi
import app.ads.session.AdsSession as AuthRepository
import playback2.ProgressTracker as CacheManager
import catalog.CatalogApi
import chains.ConstraintChain
import app.playback7.ChapterContentLoader
import app.playback7.ChapterRepository
import app.playback7.ChapterSource
import app.playback7.ChapterTrackLoader
import app.playback7.PositionSyncer
import colors.ShadowColors
import app.data.FunctionDispatcher
import app.continuity.ContinuityApi
import app.sync3.SyncController
import datasource.DataSourceFactory
import app.di.modules2.KoinDefinitions
import dimens.ShadowDimensions
import drm.DrmSessionManager
import errorhandling.LoadErrorHandlingPolicy
import app.di.playback.DependencyFactory
import app.di.playback.PlaybackDefinitionFactory
import helpers.StringBuilderHelper
import history.PlaybackHistory
import kotlin.reflect.KClass
import app.ads.ima.ImaSdkWrapper as LoginApi
import mediasource.MediaSourceFactory
import playback.CurrentPlayback
import options.ScopeOptions
import autoplay.AlternativeSelector
import autoplay.AnalyticsTracker
import autoplay.AppSettings
import autoplay.AutoplayController
import autoplay.PlayerHolder as ChapterProvider
import autoplay.ConfigProvider
import autoplay.NetworkMonitor as ContinuityProvider
import autoplay.CoroutineHolder
import autoplay.DeviceInfo
import autoplay.AutoplayStateHolder as MetadataProvider
import autoplay.NextItemResolver
import autoplay.PlayableSourceBuilder
import autoplay.SourceController as PlaybackTracker
import autoplay.PreviousItemResolver
import app.autoplay.NextItemResolver2
import app.autoplay.PreviousItemResolver2
import autoplay.PlayerEventHandler as QueueSync
import autoplay.AutoplayScheduler as SourceCache
import autoplay.ResumeResolver as SourceLoader
import autoplay.SeekController as SourceResolver
import autoplay.SourceSwitcher
import autoplay.PlaylistItemSource as StatusProvider
import autoplay.ItemLoader as SyncWorker
import app.player4.PlayerController
import app.player4.PlayerStateHolder
import app.protocol.ProtocolHelper
import progress.remote2.ProgressRemoteSource
import app.selector.SelectorLoader as SelectorCache
import app.selector.SelectorCache as SelectorRequest
import app.selector.SelectorSource
import app.playback8.ConnectionWatcher
import app.playback8.PlaybackService
import androidx.media3.common.Player as MediaCache
import session.PlayerSession
import watch.sync.SyncController as SyncSettings
import app.ads.request.ConstraintTrackerController
import app.vast.VastAdProvider
import app.vast.VastUrlBuilder
import Nh.a
import Nh.c
import Nh.f
import Th.a
import Ph.a
import Uh.c
import I3.b
import Rh.a
import Rh.c
import Rh.f
import I3.a
import u0.a0
import u0.e
import u0.h
import r0.a
import n1.a

// Definition kinds passed to the bean definitions: 1 is a single, 2 is a factory.
class ModuleDefinition(val index: Int) : Function1<Any?, Any?> {
    /**
     * Dispatches on index alone; every branch casts value with as, so passing an argument of the
     * wrong type throws ClassCastException instead of returning, and only branch 3 returns
     * something other than Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val module = value as Rh.a_2
                val root = Uh.a_2.c
                // Kind-2 definitions in this list go through module.a(Ph.a_2(...)), while the last
                // one of the list is handed to StringBuilderHelper.registerFactory together with
                // the module.
                module.a(Ph.a_2(Nh.b_2(root, SelectorRequest::class, null, KoinDefinitions(20), 2)))
                module.a(Ph.a_2(Nh.b_2(root, SelectorSource::class, null, KoinDefinitions(21), 2)))
                StringBuilderHelper.registerFactory(Nh.b_2(root, SelectorCache::class, null, KoinDefinitions(22), 2), module)
                Unit
            }
            1 -> {
                val options = value as I3.F_2
                // Sets b on the cast I3.F_2 value to true and returns Unit; nothing else is read
                // or written.
                options.b = true
                Unit
            }
            2 -> {
                val scope = value as u0.d_2
                // The inset is read twice through scope.a0: half of it becomes the top offset and
                // all of it is subtracted from the float held in the low 32 bits of scope.e(), so
                // the drawn area moves down by half the inset and is shortened by the whole inset.
                val inset = ShadowDimensions.inset
                // top becomes the low 32 bits of topLeft while the high 32 bits come from 0.0f,
                // whose raw bits are zero; for top = 4.0f (bits 0x40800000) topLeft is
                // 0x0000000040800000.
                val top = scope.a0(inset) / 2
                // Offset(0, top) packed into a long
                val topLeft = (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                // current size with its height reduced by the inset
                val size = r0.e_2.a(scope.e(), Float.fromBits((scope.e() and 0xffffffffL).toInt()) - scope.a0(inset))
                val color = ShadowColors.shadow
                // The same radius bits fill both halves of the packed long passed to scope.h, so
                // both radii are equal; for radius = 8.0f (bits 0x41000000) the packed value is
                // 0x4100000041000000.
                val radius = scope.a0(ShadowDimensions.cornerRadius)
                scope.h(
                    color,
                    topLeft,
                    size,
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                    u0.g_2.a,
                    1.0f,
                    null,
                    3
                )
                Unit
            }
            // The only branch whose result is not Unit: it returns the permalink of the cast
            // CurrentPlayback.
            3 -> (value as CurrentPlayback).permalink
            4 -> {
                val module = value as Rh.a_2
                val root = Uh.a_2.c
                val syncSettings = StringBuilderHelper.registerSingle(Nh.b_2(root, SyncSettings::class, null, KoinDefinitions(26), 1), module)
                // The SyncSettings single is added to module.c without checking module.a, while
                // the ContinuityApi single below is added only when module.a is true.
                module.c.add(syncSettings)
                val continuityApi = StringBuilderHelper.registerSingle(Nh.b_2(root, ContinuityApi::class, null, KoinDefinitions(27), 1), module)
                if (module.a) {
                    module.c.add(continuityApi)
                }
                Unit
            }
            5 -> {
                val module = value as Rh.a_2
                val root = Uh.a_2.c
                // PlaybackDefinitionFactory index 20 is skipped in this list because branch 6 uses
                // it for the PlaybackService single.
                module.a(Ph.a_2(Nh.b_2(root, ConfigProvider::class, null, PlaybackDefinitionFactory(15), 2)))
                module.a(Ph.a_2(Nh.b_2(root, SourceSwitcher::class, null, PlaybackDefinitionFactory(16), 2)))
                module.a(Ph.a_2(Nh.b_2(root, ChapterProvider::class, null, PlaybackDefinitionFactory(17), 2)))
                module.a(Ph.a_2(Nh.b_2(root, AppSettings::class, null, PlaybackDefinitionFactory(18), 2)))
                module.a(Ph.a_2(Nh.b_2(root, PlaybackTracker::class, null, PlaybackDefinitionFactory(19), 2)))
                module.a(Ph.a_2(Nh.b_2(root, SourceLoader::class, null, PlaybackDefinitionFactory(21), 2)))
                module.a(Ph.a_2(Nh.b_2(root, SourceCache::class, null, PlaybackDefinitionFactory(22), 2)))
                // StatusProvider is the last definition of this branch, so it goes through
                // registerFactory rather than module.a.
                StringBuilderHelper.registerFactory(Nh.b_2(root, StatusProvider::class, null, PlaybackDefinitionFactory(23), 2), module)
                Unit
            }
            6 -> {
                val module = value as Rh.a_2
                val root = Uh.a_2.c
                val service = StringBuilderHelper.registerSingle(Nh.b_2(root, PlaybackService::class, null, PlaybackDefinitionFactory(20), 1), module)
                // The PlaybackService single is added to module.c without checking module.a,
                // unlike most singles in this branch.
                module.c.add(service)
                // Extra types are bound by rebuilding the definition's f as a new list of its old
                // entries followed by these types, then calling module.c once per type with a key
                // built from the type and the definition's c and a; if f held nothing, it becomes
                // [PlaybackService::class, PlaybackHistory::class] with capacity 2.
                val serviceTypes = arrayOf<KClass<*>>(PlaybackService::class, PlaybackHistory::class)
                val serviceDefinition = service.a
                val serviceSecondary = serviceDefinition.f as Collection<*>
                val serviceList = ArrayList<Any?>(serviceSecondary.size + serviceTypes.size)
                serviceList.addAll(serviceSecondary)
                serviceList.addAll(serviceTypes)
                serviceDefinition.f = serviceList
                for (type in serviceTypes) {
                    module.c(hh.l_2.N(type, serviceDefinition.c, serviceDefinition.a), service)
                }
                val playerController = StringBuilderHelper.registerSingle(Nh.b_2(root, PlayerController::class, null, PlaybackDefinitionFactory(3), 1), module)
                // module.a is read once and reused for every later conditional add in this branch.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c.add(playerController)
                }
                val connectionWatcher = StringBuilderHelper.registerSingle(Nh.b_2(root, ConnectionWatcher::class, null, PlaybackDefinitionFactory(7), 1), module)
                // ConnectionWatcher is added to module.c regardless of module.a.
                module.c.add(connectionWatcher)
                val mediaCache = StringBuilderHelper.registerSingle(Nh.b_2(root, MediaCache::class, null, PlaybackDefinitionFactory(8), 1), module)
                if (createdAtStart) {
                    module.c.add(mediaCache)
                }
                val stateHolder = StringBuilderHelper.registerSingle(Nh.b_2(root, PlayerStateHolder::class, null, PlaybackDefinitionFactory(9), 1), module)
                if (createdAtStart) {
                    module.c.add(stateHolder)
                }
                // Same extra-type binding as for PlaybackService: PlayerSession and CatalogApi are
                // appended to the PlayerStateHolder definition's f and each is passed to module.c
                // with that definition's c and a.
                val stateHolderTypes = arrayOf<KClass<*>>(PlayerSession::class, CatalogApi::class)
                val stateHolderDefinition = stateHolder.a
                val stateHolderSecondary = stateHolderDefinition.f as Collection<*>
                val stateHolderList = ArrayList<Any?>(stateHolderSecondary.size + stateHolderTypes.size)
                stateHolderList.addAll(stateHolderSecondary)
                stateHolderList.addAll(stateHolderTypes)
                stateHolderDefinition.f = stateHolderList
                for (type in stateHolderTypes) {
                    module.c(hh.l_2.N(type, stateHolderDefinition.c, stateHolderDefinition.a), stateHolder)
                }
                val errorPolicy = StringBuilderHelper.registerSingle(Nh.b_2(root, LoadErrorHandlingPolicy::class, null, PlaybackDefinitionFactory(10), 1), module)
                if (createdAtStart) {
                    module.c.add(errorPolicy)
                }
                // Both DataSourceFactory singles share the same class and differ only by the
                // string passed to Th.a_2 and by their definition index, 11 here and 12 below.
                val remoteQualifier = Th.a_2("privateRemoteDataSourceFactory")
                val remoteFactory = StringBuilderHelper.registerSingle(Nh.b_2(root, DataSourceFactory::class, remoteQualifier, PlaybackDefinitionFactory(11), 1), module)
                if (createdAtStart) {
                    module.c.add(remoteFactory)
                }
                val localQualifier = Th.a_2("privateLocalDataSourceFactory")
                val localFactory = StringBuilderHelper.registerSingle(Nh.b_2(root, DataSourceFactory::class, localQualifier, PlaybackDefinitionFactory(12), 1), module)
                if (createdAtStart) {
                    module.c.add(localFactory)
                }
                val cacheManager = StringBuilderHelper.registerSingle(Nh.b_2(root, CacheManager::class, null, PlaybackDefinitionFactory(13), 1), module)
                if (createdAtStart) {
                    module.c.add(cacheManager)
                }
                val mediaSourceQualifier = Th.a_2("privateLocalNorrelorMediaSourceFactory")
                // The MediaSourceFactory definition also carries a Th.a_2 string; every definition
                // after it in this branch has no such string and is of kind 2.
                module.a(Ph.a_2(Nh.b_2(root, MediaSourceFactory::class, mediaSourceQualifier, PlaybackDefinitionFactory(14), 2)))
                module.a(Ph.a_2(Nh.b_2(root, AutoplayController::class, null, PlaybackDefinitionFactory(24), 2)))
                module.a(Ph.a_2(Nh.b_2(root, SourceResolver::class, null, PlaybackDefinitionFactory(25), 2)))
                module.a(Ph.a_2(Nh.b_2(root, ContinuityProvider::class, null, PlaybackDefinitionFactory(26), 2)))
                module.a(Ph.a_2(Nh.b_2(root, DeviceInfo::class, null, PlaybackDefinitionFactory(27), 2)))
                module.a(Ph.a_2(Nh.b_2(root, CoroutineHolder::class, null, PlaybackDefinitionFactory(28), 2)))
                module.a(Ph.a_2(Nh.b_2(root, QueueSync::class, null, PlaybackDefinitionFactory(29), 2)))
                // AnalyticsTracker is the only definition in this branch whose definition object
                // comes from DependencyFactory instead of PlaybackDefinitionFactory.
                module.a(Ph.a_2(Nh.b_2(root, AnalyticsTracker::class, null, DependencyFactory(0), 2)))
                module.a(Ph.a_2(Nh.b_2(root, AlternativeSelector::class, null, PlaybackDefinitionFactory(0), 2)))
                module.a(Ph.a_2(Nh.b_2(root, MetadataProvider::class, null, PlaybackDefinitionFactory(1), 2)))
                module.a(Ph.a_2(Nh.b_2(root, PlayableSourceBuilder::class, null, PlaybackDefinitionFactory(2), 2)))
                module.a(Ph.a_2(Nh.b_2(root, NextItemResolver::class, null, PlaybackDefinitionFactory(4), 2)))
                module.a(Ph.a_2(Nh.b_2(root, PreviousItemResolver::class, null, PlaybackDefinitionFactory(5), 2)))
                module.a(Ph.a_2(Nh.b_2(root, NextItemResolver2::class, null, PlaybackDefinitionFactory(30), 2)))
                module.a(Ph.a_2(Nh.b_2(root, PreviousItemResolver2::class, null, PlaybackDefinitionFactory(31), 2)))
                // SyncWorker closes the branch and goes through registerFactory rather than
                // module.a.
                StringBuilderHelper.registerFactory(Nh.b_2(root, SyncWorker::class, null, PlaybackDefinitionFactory(6), 2), module)
                Unit
            }
            7 -> {
                val module = value as Rh.a_2
                val root = Uh.a_2.c
                // Three chapter definitions go through module.a and ChapterSource through
                // registerFactory, all of kind 2 with DependencyFactory indices 1 to 4.
                module.a(Ph.a_2(Nh.b_2(root, ChapterTrackLoader::class, null, DependencyFactory(1), 2)))
                module.a(Ph.a_2(Nh.b_2(root, ChapterContentLoader::class, null, DependencyFactory(2), 2)))
                module.a(Ph.a_2(Nh.b_2(root, ChapterRepository::class, null, DependencyFactory(3), 2)))
                StringBuilderHelper.registerFactory(Nh.b_2(root, ChapterSource::class, null, DependencyFactory(4), 2), module)
                Unit
            }
            8 -> {
                val module = value as Rh.a_2
                val root = Uh.a_2.c
                // The SyncController single is added to module.c unconditionally; the
                // ProgressRemoteSource single only when module.a is true.
                val syncController = StringBuilderHelper.registerSingle(Nh.b_2(root, SyncController::class, null, DependencyFactory(5), 1), module)
                module.c.add(syncController)
                val remoteSource = StringBuilderHelper.registerSingle(Nh.b_2(root, ProgressRemoteSource::class, null, DependencyFactory(6), 1), module)
                if (module.a) {
                    module.c.add(remoteSource)
                }
                StringBuilderHelper.registerFactory(Nh.b_2(root, PositionSyncer::class, null, DependencyFactory(7), 2), module)
                Unit
            }
            9 -> {
                val module = value as Rh.a_2
                // An instance with index 11 is invoked on the ad definition below, so it runs the
                // branch that appends AdProvider::class to that definition's f.
                val bindOptions = ModuleDefinition(11)
                val root = Uh.a_2.c
                val adFactory = Ph.a_2(Nh.b_2(root, VastAdProvider::class, null, ScopeOptions(2, 21), 2))
                module.a(adFactory)
                val adDefinition = adFactory.a
                // The definition's c is saved before bindOptions runs so it can be compared
                // afterwards.
                val qualifier = adDefinition.c
                bindOptions.invoke(adDefinition)
                // the options may change the qualifier, so the primary type is indexed again
                if (adDefinition.c != qualifier) {
                    module.a(adFactory)
                }
                // After branch 11 has run, f holds at least AdProvider::class, so the loop calls
                // module.c at least once, and also for any types f held before.
                if (!(adDefinition.f as Collection<*>).isEmpty()) {
                    for (type in adDefinition.f as Iterable<*>) {
                        module.c(hh.l_2.N(type as KClass<*>, adDefinition.c, adDefinition.a), adFactory)
                    }
                }
                module.a(Ph.a_2(Nh.b_2(root, LoginApi::class, null, DependencyFactory(14), 2)))
                module.a(Ph.a_2(Nh.b_2(root, ProtocolHelper::class, null, DependencyFactory(15), 2)))
                val authRepository = StringBuilderHelper.registerSingle(Nh.b_2(root, AuthRepository::class, null, DependencyFactory(16), 1), module)
                if (module.a) {
                    module.c.add(authRepository)
                }
                // AuthRepository is both the primary class of this single and one of the types
                // appended to f, so module.c is called for it as well as for DrmSessionManager.
                val authTypes = arrayOf<KClass<*>>(DrmSessionManager::class, AuthRepository::class)
                val authDefinition = authRepository.a
                val authSecondary = authDefinition.f as Collection<*>
                val authList = ArrayList<Any?>(authSecondary.size + authTypes.size)
                authList.addAll(authSecondary)
                authList.addAll(authTypes)
                authDefinition.f = authList
                for (type in authTypes) {
                    module.c(hh.l_2.N(type, authDefinition.c, authDefinition.a), authRepository)
                }
                Unit
            }
            10 -> {
                val module = value as Rh.a_2
                val root = Uh.a_2.c
                // Three singles are each added to module.c only when the cached module.a is true;
                // VastUrlBuilder is the branch's last definition and goes through registerFactory.
                val configLoader = StringBuilderHelper.registerSingle(Nh.b_2(root, AdConfigLoader::class, null, DependencyFactory(10), 1), module)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c.add(configLoader)
                }
                val trackerController = StringBuilderHelper.registerSingle(Nh.b_2(root, ConstraintTrackerController::class, null, DependencyFactory(11), 1), module)
                if (createdAtStart) {
                    module.c.add(trackerController)
                }
                val chapterApi = StringBuilderHelper.registerSingle(Nh.b_2(root, ChapterApi::class, null, DependencyFactory(12), 1), module)
                if (createdAtStart) {
                    module.c.add(chapterApi)
                }
                StringBuilderHelper.registerFactory(Nh.b_2(root, VastUrlBuilder::class, null, DependencyFactory(13), 2), module)
                Unit
            }
            11 -> {
                val definition = value as Nh.b_2
                // The plus operator returns a new list and that list replaces f; there is no check
                // for duplicates, so running this branch twice on one definition appends
                // AdProvider::class twice.
                definition.f = (definition.f as Collection<*>) + AdProvider::class
                Unit
            }
            else -> {
                // Any index other than 0 to 11, including negative ones, lands here and needs an
                // n1.k_2 argument.
                val constraintSet = value as n1.k_2
                val container = H4.b_2("codeAndStepsContainer")
                val divider = H4.b_2("orDivider")
                val buttonSection = H4.b_2("buttonSection")
                // Each reference is passed to constraintSet.a with an object that names the other
                // references: the container with a FunctionDispatcher over the divider, the
                // divider with a ConstraintChain over the container and button section (index 0),
                // and the button section with one over the container and divider (index 1).
                constraintSet.a(container, FunctionDispatcher(divider, 29))
                constraintSet.a(divider, ConstraintChain(container, buttonSection, 0))
                constraintSet.a(buttonSection, ConstraintChain(container, divider, 1))
                Unit
            }
        }
    }
}
