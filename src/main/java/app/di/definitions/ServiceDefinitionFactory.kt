package app.di.definitions

import ads.flow.FirstValueReader
import ads.flow.StateHolder
import ads.signal.PlatformSignalProvider
import ads.config.DeviceInfo as AdDeviceInfo
import ads.config.DeviceType
import ads.config.VlybyAdConfig
import android.app.UiModeManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import app.browse.CategoryBuilder
import app.browse.ContentRepository
import app.browse.CountryDiscoverAaos
import app.browse.CountryRadios
import app.browse.FilteredItemsSource
import app.browse.PlayableItemsLoader
import app.browse.TypedCategoryLoader
import app.cache.CategoryCache
import app.catalog.CatalogApi
import app.channels.ChannelObserver
import app.channels.EventTracker
import app.channels.ProfileSignedInChecker
import app.config.AdsConfig
import app.config.DeviceInfo
import app.config.Environment
import app.config.FeaturesAvailability
import app.config.Flavor
import app.config.NorrelorConfig
import app.config.PaymentProvider
import app.image.cache.ImageCache
import autoplay.AppSettings
import autoplay.SourceSwitcher
import app.consent.ConsentManager
import dispatch.Mediator
import mapping.ListTypeMapper
import offline.SyncedItemSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import app.playback.PlaybackRepository
import session.AccountProvider
import user.UserProfile
import user.UserSession
import watch.HuaweiWatchManager

/**
 * Koin definitions by kind, (Scope, ParametersHolder) -> instance, as the app's modules name them:
 * 0 PlayerState2, 1 CmpState (the ConsentManager), 2 PlatformSignalProvider, 3 AppConfig, 15 CategoryCache, 21 to 28
 * the car browse tree, 29 HuaweiWatchManager. Kind 5 is the widget's state comparator
 * (old, new) -> Boolean.
 */
class ServiceDefinitionFactory(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 5) {
            // equal widget states are not drawn again
            return p1 == p2
        }
        val scope = p1 as Scope
        return when (kind) {
            // the player's current state, as PlayerStateHolder publishes it
            0 -> scope.get<CatalogApi>().stateFlow.value
            // the app's consent state is the consent manager, which the settings and the notice read
            1 -> ConsentManager(scope.androidContext())
            2 -> PlatformSignalProvider()
            3 -> appConfig(scope.androidContext())
            15 -> CategoryCache()
            21 -> ContentRepository(
                scope.get<UserProfile>(),
                scope.get<ImageCache>(),
                scope.get<rules.ContentRules>(),
                scope.get<StateHolder>(),
                scope.get<ListTypeMapper>(),
                scope.get<Mediator>(),
                scope.get<NorrelorConfig>()
            )
            23 -> CountryDiscoverAaos(scope.get<ContentRepository>(), scope.get<UserSession>())
            24 -> CategoryBuilder(
                scope.androidContext(),
                scope.get<FirstValueReader>(),
                scope.get<ImageCache>(),
                scope.get<ProfileSignedInChecker>()
            )
            25 -> TypedCategoryLoader(scope.get<ImageCache>(), scope.get<ProfileSignedInChecker>(), scope.get<FirstValueReader>())
            26 -> CountryRadios(scope.get<ContentRepository>(), scope.get<AccountProvider>(), scope.get<UserSession>())
            27 -> FilteredItemsSource(scope.get<CountryDiscoverAaos>(), scope.get<FirstValueReader>(), scope.get<content.ContentRules>())
            28 -> PlayableItemsLoader(scope.get<SyncedItemSource>(), scope.get<ImageCache>())
            29 -> HuaweiWatchManager(
                scope.androidContext(),
                scope.get<PlaybackRepository>(),
                scope.get<StateHolder>(),
                scope.get<AppSettings>(),
                scope.get<ChannelObserver>(),
                scope.get<EventTracker>(),
                scope.get<SourceSwitcher>()
            )
            else -> throw IllegalArgumentException("no definition of kind $kind")
        }
    }

    /**
     * The app's configuration: server settings from the manifest's meta-data (so a run can point
     * the app at a local server), device facts from Android.
     */
    private fun appConfig(context: Context): NorrelorConfig {
        val pm = context.packageManager
        val meta = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        fun text(key: String, default: String) = meta?.getString("$META_PREFIX$key") ?: default
        fun flag(key: String, default: Boolean) = meta?.getBoolean("$META_PREFIX$key", default) ?: default
        val uiMode = (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
        val environment = when (uiMode) {
            Configuration.UI_MODE_TYPE_CAR -> Environment.Auto
            Configuration.UI_MODE_TYPE_TELEVISION -> Environment.Tv
            else -> Environment.Mobile
        }
        val isMobile = environment == Environment.Mobile
        return NorrelorConfig(
            packageId = context.packageName,
            baseUrl = text("BASE_URL", DEFAULT_BASE_URL),
            clientId = text("CLIENT_ID", context.packageName),
            clientKey = text("CLIENT_KEY", ""),
            partnerDisplayName = meta?.getString("${META_PREFIX}PARTNER_NAME"),
            environment = environment,
            isDebug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            isPremiumDomain = flag("PREMIUM_DOMAIN", false),
            isDemo = flag("DEMO", false),
            allowRotationLock = isMobile,
            featuresAvailability = FeaturesAvailability(
                loginWithCode = !isMobile,
                versionCheckReady = flag("VERSION_CHECK", false),
                castEnabled = isMobile,
            ),
            appVersion = pm.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            deviceInfo = DeviceInfo(Build.MODEL, Build.MANUFACTURER, Build.DEVICE, "Android", Build.VERSION.RELEASE),
            // The corner video ad is a visual ad; its publisher reference is a build setting.
            adsConfig = AdsConfig(
                cornerAdConfig(context, text("VLYBY_PUB_REF", context.packageName), environment).takeIf { flag("VISUAL_ADS", true) },
                flag("AUDIO_ADS", true),
                flag("VISUAL_ADS", true)
            ),
            paymentProvider = if (isMobile) PaymentProvider.GooglePlayBilling else PaymentProvider.Stripe,
            clearImgCacheOnStartup = false,
            exitPrompt = !isMobile,
            // A build that allows traffic on Wi-Fi only (no requests or playback on other networks)
            allowWifiTrafficOnly = flag("WIFI_ONLY", false),
            notificationChannels = emptyList(),
            flavor = text("FLAVOR", Flavor.FULL),
            isPodcastsEnabled = flag("PODCASTS", true),
            isAddToPlaylistEnabled = flag("ADD_TO_PLAYLIST", true),
            isPremiumAvailable = flag("PREMIUM", true),
            isAndroidAutoEnabled = flag("ANDROID_AUTO", true),
            applyLargeUiScaling = environment == Environment.Tv,
        )
    }

    /**
     * The corner video ad's config: the publisher reference and the device the ad player's page
     * reads through its bridge (a TV or a phone, and the WebView's user agent).
     */
    private fun cornerAdConfig(context: Context, pubRef: String, environment: Environment) = VlybyAdConfig(
        pubRef,
        AdDeviceInfo(
            if (environment == Environment.Tv) DeviceType.Tv else DeviceType.Mobile,
            WebSettings.getDefaultUserAgent(context)
        )
    )

    companion object {
        const val META_PREFIX = "com.norrelor.android."

        // Used when the manifest sets no base URL: a local server
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/"
    }
}
