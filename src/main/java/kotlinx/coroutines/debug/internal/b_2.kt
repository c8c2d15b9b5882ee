// App code that the minified build parked in a library package: Koin module blocks by kind.
package kotlinx.coroutines.debug.internal

import ads.flow.StateHolder
import app.device.AndroidIdProvider
import app.di.modules.DefinitionDispatcher
import app.di.modules2.KoinDefinitions as ContentDefinitions
import app.di2.DefinitionLambda
import app.di3.KoinModuleLambda
import app.di4.DefinitionFactory
import app.di5.ServiceDefinitions
import app.di6.KoinDefinitions as MediaDefinitions
import app.di7.DependencyDefinitions
import app.export.ExportRepository
import app.image.cache.ImageCache
import app.network.urls.PageRepository
import app.offline.download.PodcastFileCleaner
import app.paging.CountryStationSource
import app.paging.DetailSource
import app.paging.PagedSource
import app.paging.RadioSource
import app.paging.ReportBundle
import app.paging.ReportContext
import app.paging.ReportPair
import app.paging.SearchSource
import app.paging.StreamSource
import app.playback2.ActionHandler
import app.playback5.MediaResolver
import app.premium3.PaymentLinkClient
import app.radio.RadioContentFetcher
import app.registry.ComponentRegistry
import app.repository.ItemRepository
import app.repository.RemoteFetcher
import app.search.SearchRepository
import app.search.SearchService
import app.session.UserDeletionService
import app.session2.SessionFetcher
import app.session2.SubscriptionChecker
import app.stream3.StreamResolver
import app.ui.support.StringBuilderHelper
import aurora.AuroraParams
import library.items.ItemDispatcher
import login.SessionGateway
import notification.channel.NotificationChannels
import offline.ChapterDownloader
import offline.EpisodeSyncer
import offline.ItemCache
import offline.ItemFinder
import offline.OfflineProgressStore
import offline.PodcastRepository
import offline.SoftDeletedChapterCleaner
import offline.SyncedItemSource
import offline.UserResolver
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import sessions.SessionTokenSource
import Uh.c
import wrappers.ConfigHolder
import kotlin.reflect.KClass

/**
 * Module blocks by kind, each filling the Module passed in. They hold what the app's definitions
 * get from the scope and no other module of the start declares: app.di3's session, auth and
 * navigation modules (7, 8, 13, 14, 22), which nothing else includes, and singles of the types
 * that no module declares, each built by the definition kind that constructs it. Kinds 9, 10, 11,
 * 20, 21 and 29 declare nothing: nothing in the app tells what they held.
 */
class b_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val module = p1 as Module
        when (kind) {
            // UI helpers, session and account services
            13 -> {
                // session flow, session holder and initializer, logout and refresh, auth client
                module.includeBlocks(7, 8, 13, 14)
                module.single(ImageCache::class, DefinitionLambda(0))
                module.single(ComponentRegistry::class, DefinitionLambda(4))
                module.single(ActionHandler::class, DefinitionLambda(10))
                module.single(AuroraParams::class, DefinitionLambda(13))
                module.single(AndroidIdProvider::class, DefinitionLambda(17))
                module.single(RadioContentFetcher::class, DefinitionLambda(18))
                module.single(SearchRepository::class, DefinitionLambda(25))
                module.single(UserDeletionService::class, DefinitionFactory(9))
                module.single(StateHolder::class, DefinitionFactory(12))
                module.single(SessionTokenSource::class, DefinitionFactory(19))
                module.single(SessionGateway::class, ServiceDefinitions(11))
            }
            // media service, search, export and payment clients
            22 -> {
                module.single(ItemRepository::class, MediaDefinitions(6))
                module.single(RemoteFetcher::class, MediaDefinitions(7))
                module.single(PaymentLinkClient::class, MediaDefinitions(9))
                module.single(ConfigHolder::class, MediaDefinitions(11))
                module.single(ExportRepository::class, MediaDefinitions(13))
                module.single(SearchService::class, MediaDefinitions(14))
                // kinds past 28 build the notification channels
                module.single(NotificationChannels::class, MediaDefinitions(29))
            }
            // content pages, paging sources and the offline store
            28 -> {
                // navigator, route handler and resolver
                module.includeBlocks(22)
                module.single(SoftDeletedChapterCleaner::class, DependencyDefinitions(0))
                module.single(SyncedItemSource::class, DependencyDefinitions(1))
                module.single(ItemFinder::class, DependencyDefinitions(2))
                module.single(OfflineProgressStore::class, DependencyDefinitions(8))
                module.single(PodcastRepository::class, DependencyDefinitions(11))
                module.single(ItemCache::class, DependencyDefinitions(12))
                module.single(ChapterDownloader::class, DependencyDefinitions(13))
                module.single(EpisodeSyncer::class, DependencyDefinitions(14))
                module.single(RadioSource::class, DependencyDefinitions(19))
                module.single(CountryStationSource::class, DependencyDefinitions(23))
                module.single(ReportBundle::class, DependencyDefinitions(25))
                module.single(PageRepository::class, DependencyDefinitions(27))
                module.single(ItemDispatcher::class, ContentDefinitions(1))
                module.single(ReportContext::class, ContentDefinitions(2))
                module.single(StreamSource::class, ContentDefinitions(5))
                module.single(PagedSource::class, ContentDefinitions(6))
                module.single(DetailSource::class, ContentDefinitions(7))
                module.single(ReportPair::class, ContentDefinitions(8))
                module.single(SearchSource::class, ContentDefinitions(10))
                module.single(MediaResolver::class, ContentDefinitions(13))
                module.single(StreamResolver::class, ContentDefinitions(23))
                module.single(SessionFetcher::class, ContentDefinitions(28))
                // kinds past 28 build the subscription checker and the user resolver
                module.single(SubscriptionChecker::class, ContentDefinitions(29))
                module.single(PodcastFileCleaner::class, DefinitionDispatcher(28))
                module.single(UserResolver::class, DefinitionDispatcher(29))
            }
            9, 10, 11, 20, 21, 29 -> {}
            else -> throw IllegalArgumentException("no module of kind $kind")
        }
        return Unit
    }

    // Child modules filled by app.di3's module blocks
    private fun Module.includeBlocks(vararg kinds: Int) {
        includes(kinds.map { kind -> Module().also { KoinModuleLambda(kind).invoke(it) } })
    }

    // A single under the root scope (Uh.a_2.c), as Koin's single {} declares it.
    private fun Module.single(type: KClass<*>, definition: Definition<Any?>) {
        StringBuilderHelper.declareSingle(BeanDefinition(Uh.a_2.c, type, null, definition, Kind.Singleton), this)
    }
}
