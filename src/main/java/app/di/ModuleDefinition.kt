/*
 * Builds one of thirty kinds of result, chosen by the arity value fixed at construction. Most
 * branches cast p1 and call its a method with a class, and in some cases a qualifier string, to
 * get constructor arguments, then construct and return the object. Branches 4 and 5 instead
 * combine an accumulator with one element. ContentRepository and RadioPlayer both receive the
 * process-wide GlobalScope. AppDatabase is built over a PreferencesStore context and then shared
 * by four local repositories.
 */
package app.di

import app.account.AuthProvider
import app.ads.AdsConfig
import app.ads.AdsRepository
import app.ads.AdsService
import app.ads.SchemaProvider
import app.analytics.RadioPlayer
import app.audio.AudioFocusManager
import app.auth.AuthStateProvider
import app.cache.CacheManager
import app.config.NorrelorConfig
import app.content.sync.ContentRepository
import app.db.AppDatabase
import app.dispatch.Dispatcher
import app.image.cache.ImageCache
import app.localdb.LocalSettingsRepository
import app.localdb.LocalUserRepository
import app.localdb.OfflineChapterRepository
import app.localdb.PlaybackResumptionRepository
import app.localdb.PreferencesStore
import app.locale.CountryRepository
import app.media.Mediator
import app.prefs.CountryFilter
import app.prefs.Preferences
import app.playback.AnalyticsLogger
import app.playback.CategoryRepository
import app.playback.PermalinkQueueLoader
import app.playback.PlaybackQueue
import app.playback.PlaybackUseCase
import app.playback.PodcastQueueRepository
import app.playback.RadioQueueUseCase
import ads.flow.FirstValueReader
import ads.flow.RequestFactory
import app.settings.ConfigStore
import app.paging.CountryRadioSource
import app.paging.QuerySource
import app.paging.RemotePageSource
import app.station.ApiClient
import app.station.StationLoader
import app.tracking.AnalyticsTracker
import app.ui.tabs.MetadataRepository
import app.ui.tabs.TabIndicatorHelper
import app.user.UserProfile
import app.user.UserSession
import autoplay.PlayableSourceBuilder
import io.ktor.client.HttpClient
import kotlinx.coroutines.GlobalScope
import presets.PresetRepository
import Sh.a
import Th.a
import Vh.a
import Vh.c
import G4.a
import G4.c

/**
 * Definition factories; [arity] selects which definition is built.
 */
class ModuleDefinition(val arity: Int) : (Any?, Any?) -> Any? {
  /**
   * Only arity decides the branch. Because p1 and p2 are untyped, each branch first casts them,
   * and a wrong argument type throws ClassCastException before anything is built.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (arity) {
      0 -> {
        val `$this$single` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // Only the HttpClient and CacheManager lookups pass a qualifier string; the other three
        // pass null. The constructor receives preferences before cacheManager, which is not the
        // order of the lookups.
        val client = `$this$single`.a(null, Th.a_2("internalNorrelorAuthenticatedHttpClient"),
            HttpClient::class) as HttpClient
        val cacheManager = `$this$single`.a(null, Th.a_2("privateContinentMemoryCache"),
            CacheManager::class) as CacheManager
        val analyticsTracker = `$this$single`.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
        val preferences = `$this$single`.a(null, null, Preferences::class) as Preferences
        val authStateProvider = `$this$single`.a(null, null, AuthStateProvider::class) as AuthStateProvider
        // GlobalScope is the application-wide coroutine scope from kotlinx.coroutines, so any
        // coroutine launched on it is not tied to the lifetime of this repository's owner.
        return ContentRepository(
            client,
            preferences,
            cacheManager,
            analyticsTracker,
            authStateProvider,
            GlobalScope,
        )
      }
      1 -> {
        val `$this$single` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // Takes no dependencies, but p1 and p2 are still cast, so a wrong argument type throws
        // here too.
        return CacheManager()
      }
      2 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return StationLoader(`$this$factory`.a(null, null, ContentRepository::class) as ContentRepository)
      }
      3 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return ApiClient()
      }
      4 -> {
        // Joins the string forms of the elements, separated by ", ".
        val acc = p1 as String
        val element = p2 as Bg.i_2
        // Folding X, Y, Z from an empty string gives "X", then "X, Y", then "X, Y, Z". Only an
        // empty accumulator skips the separator, so an element whose string form is empty is
        // dropped entirely, and the next element appears without a leading separator.
        return if (acc.length == 0) element.toString() else "$acc, $element"
      }
      5 -> {
        // Adds the element to the accumulated context, keeping the element stored under Bg.g_2.a last.
        val acc = p1 as Bg.k_2
        val element = p2 as Bg.i_2
        val minusKey = acc.minusKey(element.key)
        // When the remainder is the very instance Bg.l_2.a (checked with ===), the element is
        // returned alone, with no wrapper.
        if (minusKey === Bg.l_2.a) {
          return element
        }
        // A null lookup means no entry exists under Bg.g_2.a. The element is then simply paired
        // after the remainder.
        val combined = minusKey.get(Bg.g_2.a) as Bg.h_2?
        if (combined == null) {
          return Bg.e_2(minusKey, element)
        }
        // When that entry exists, it is removed and reattached as the outermost right operand, so
        // it sits after the new element. If nothing else is left, the result is just the element
        // followed by that entry.
        val left = minusKey.minusKey(Bg.g_2.a)
        return if (left === Bg.l_2.a)
          Bg.e_2(element, combined) else
          Bg.e_2(Bg.e_2(left, element), combined)
      }
      6 -> {
        val `$this$single` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return CountryRepository(`$this$single`.a(null, null, NorrelorConfig::class) as NorrelorConfig)
      }
      7 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return MetadataRepository(`$this$factory`.a(null, null, CountryFilter::class) as CountryFilter,
            `$this$factory`.a(null, null, Preferences::class) as Preferences,
            `$this$factory`.a(null, null, LocalSettingsRepository::class) as LocalSettingsRepository)
      }
      8 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // Resolved but not passed to the constructor.
        `$this$factory`.a(null, null, Preferences::class)
        return TabIndicatorHelper()
      }
      9 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return AudioFocusManager(`$this$factory`.a(null, null, NorrelorConfig::class) as NorrelorConfig)
      }
      10 -> {
        val `$this$single` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // AuthProvider comes through c and is cast to a nullable type, so null is passed on
        // unchanged. Every other argument uses a with a non-null cast, which throws if the call
        // returns null.
        return RadioPlayer(`$this$single`.c(null, null, AuthProvider::class) as AuthProvider?,
            `$this$single`.a(null, null, RequestFactory::class) as RequestFactory,
            `$this$single`.a(null, null, Preferences::class) as Preferences,
            `$this$single`.a(null, null, UserSession::class) as UserSession,
            `$this$single`.a(null, null, PresetRepository::class) as PresetRepository,
            `$this$single`.a(null, null, AudioFocusManager::class) as AudioFocusManager,
            GlobalScope)
      }
      11 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // Shares the UserProfile, PlaybackQueue, PlayableSourceBuilder, SchemaProvider and
        // Dispatcher lookups with branch 12. The two branches differ only in their first two
        // arguments: UserSession and CountryRadioSource here, RemotePageSource and QuerySource
        // there.
        return RadioQueueUseCase(`$this$factory`.a(null, null, UserSession::class) as UserSession,
            `$this$factory`.a(null, null, CountryRadioSource::class) as CountryRadioSource,
            `$this$factory`.a(null, null, UserProfile::class) as UserProfile,
            `$this$factory`.a(null, null, PlaybackQueue::class) as PlaybackQueue,
            `$this$factory`.a(null, null, PlayableSourceBuilder::class) as PlayableSourceBuilder,
            `$this$factory`.a(null, null, SchemaProvider::class) as SchemaProvider,
            `$this$factory`.a(null, null, Dispatcher::class) as Dispatcher)
      }
      12 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return PodcastQueueRepository(`$this$factory`.a(null, null, RemotePageSource::class) as RemotePageSource,
            `$this$factory`.a(null, null, QuerySource::class) as QuerySource,
            `$this$factory`.a(null, null, UserProfile::class) as UserProfile,
            `$this$factory`.a(null, null, PlaybackQueue::class) as PlaybackQueue,
            `$this$factory`.a(null, null, PlayableSourceBuilder::class) as PlayableSourceBuilder,
            `$this$factory`.a(null, null, SchemaProvider::class) as SchemaProvider,
            `$this$factory`.a(null, null, Dispatcher::class) as Dispatcher)
      }
      13 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // Uses four of the lookups shared by branches 11 and 12, but in a different order:
        // SchemaProvider comes first and PlaybackQueue third.
        return PermalinkQueueLoader(`$this$factory`.a(null, null, SchemaProvider::class) as SchemaProvider,
            `$this$factory`.a(null, null, PlayableSourceBuilder::class) as PlayableSourceBuilder,
            `$this$factory`.a(null, null, PlaybackQueue::class) as PlaybackQueue,
            `$this$factory`.a(null, null, Dispatcher::class) as Dispatcher)
      }
      14 -> {
        val `$this$single` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return AdsRepository()
      }
      15 -> {
        val `$this$single` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // Constructs nothing. The result is whatever the AdsRepository lookup on p1 returns, and a
        // null result makes the cast throw.
        return `$this$single`.a(null, null, AdsRepository::class) as AdsRepository
      }
      16 -> {
        val `$this$single` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // settings is assigned inside also, after the constructor has run, so the AdsConfig that
        // is returned already holds xg.u_2.a.
        return AdsConfig().also { it1 ->
          it1.settings = xg.u_2.a
        }
      }
      17 -> {
        val `$this$single` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // Resolved but not passed to the constructor.
        `$this$single`.a(null, Th.a_2("internalNorrelorAuthenticatedHttpClient"), HttpClient::class)
        `$this$single`.a(null, null, AuthStateProvider::class)
        `$this$single`.a(null, null, FirstValueReader::class)
        `$this$single`.a(null, null, ImageCache::class)
        return AdsService()
      }
      18 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // Branches 18 and 21 each need only an AdsConfig lookup.
        return AnalyticsLogger(`$this$factory`.a(null, null, AdsConfig::class) as AdsConfig)
      }
      19 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // Branches 19 and 20 each build their object from a single Dispatcher lookup.
        return PlaybackQueue(`$this$factory`.a(null, null, Dispatcher::class) as Dispatcher)
      }
      20 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return PlaybackUseCase(`$this$factory`.a(null, null, Dispatcher::class) as Dispatcher)
      }
      21 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return CategoryRepository(`$this$factory`.a(null, null, AdsConfig::class) as AdsConfig)
      }
      22 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return PreferencesStore(i.a_2.h(`$this$factory`))
      }
      23 -> {
        val `$this$single` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // The PreferencesStore is looked up first because its context is the one the open helper
        // is built on. If this lookup or its cast fails, the database is never created.
        val preferencesStore = `$this$single`.a(null, null, PreferencesStore::class) as PreferencesStore
        // The array is empty, so the spread passes no migration objects to G4.e_2 alongside
        // AppDatabase.Schema.
        val migrations = arrayOf<F4.a_2>()
        val callback = G4.e_2(AppDatabase.Schema, *migrations)
        // The helper opens the fixed file name NorrelorDatabase.db. The chain runs callback, then
        // open helper, then driver, and AppDatabase receives only the driver.
        val openHelper = V3.f_2(preferencesStore.context, "NorrelorDatabase.db", callback, false, false)
        val driver = G4.k_2(openHelper)
        return AppDatabase(driver)
      }
      24 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        // Branches 24 to 27 each look up AppDatabase and wrap it in one repository.
        return LocalUserRepository(`$this$factory`.a(null, null, AppDatabase::class) as AppDatabase)
      }
      25 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return LocalSettingsRepository(`$this$factory`.a(null, null, AppDatabase::class) as AppDatabase)
      }
      26 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return OfflineChapterRepository(`$this$factory`.a(null, null, AppDatabase::class) as AppDatabase)
      }
      27 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return PlaybackResumptionRepository(`$this$factory`.a(null, null, AppDatabase::class) as AppDatabase)
      }
      28 -> {
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return Mediator(i.a_2.h(`$this$factory`))
      }
      else -> {
        // Reached for every arity not listed above, including negative values and values above 28.
        // It returns a new ConfigStore without any lookups.
        val `$this$factory` = p1 as Vh.b_2
        val it = p2 as Sh.a_2
        return ConfigStore()
      }
    }
  }
}
