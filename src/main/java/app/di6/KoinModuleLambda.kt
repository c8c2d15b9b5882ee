/*
 * Runs one of several small callbacks on a single argument, picked by the arity given at
 * construction. Most branches cast the argument to Rh.a_2 and fill it with entries that Nh.b_2
 * builds. Each entry comes from an app class, an optional string, a numbered definition object and
 * a kind number, which is 1 on singleton paths and 2 on factory paths. Two branches put entries
 * into fresh Rh.a_2 instances and append them to the argument's f list instead. The remaining
 * branches set Ktor timeouts or kotlinx.serialization options, set a flag, or map an object to one
 * of its fields or to text.
 */
@file:OptIn(ExperimentalStdlibApi::class)
package app.di6

import android.content.SharedPreferences
import app.helpers.StringBuilderHelper
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import kotlinx.serialization.json.JsonBuilder
import Nh.a
import Nh.c
import Nh.f
import Th.a
import Ph.a
import Bg.a
import n2.a
import Uh.c
import I3.b
import Rh.a
import Rh.b
import Rh.c
import Rh.f
import y.a
import I3.b

/**
 * Koin module bodies and small configuration callbacks; [arity] selects which one [invoke] runs.
 */
class KoinModuleLambda(
    @JvmField val arity: Int
) : Function1<Any?, Any?> {
    /**
     * The arity passed at construction picks the branch. Arities 0–26 each have their own case; 27
     * and every other value, including negatives, take the last branch (the minified build's
     * coroutine dispatcher key branches for 28 and up are left out: library internals).
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch returns directly, mostly Unit. A branch that casts p1 throws on null or on
        // an argument of another type, while branches 19, 21 and 24 never read p1.
        when (arity) {
            0 -> {
                val module = p1 as Rh.a_2
                val def = app.di5.ServiceDefinitions(28)
                // The object that singletonOf returns is what gets appended to module.c; both
                // entries here are keyless and use ServiceDefinitions 28 and 29.
                val singleInstanceFactory = StringBuilderHelper.singletonOf(Nh.b_2(Uh.a_2.c, app.analytics.NetworkStateSource::class, null, def, 1), module)
                module.c.add(singleInstanceFactory)
                val def1 = app.di5.ServiceDefinitions(29)
                val singleInstanceFactory1 = StringBuilderHelper.singletonOf(Nh.b_2(Uh.a_2.c, app.analytics.AnalyticsTracker::class, null, def1, 1), module)
                // The first entry is added to c whatever module.a holds, but this second one only
                // when a is true.
                if (module.a) {
                    module.c.add(singleInstanceFactory1)
                }
                return Unit
            }
            1 -> {
                val module = p1 as Rh.a_2
                // Both HttpClient entries share class and kind and differ only in the string given
                // to Th.a_2 and in their KoinDefinitions number, 0 and 1. Each is added to c only
                // when module.a is true.
                val qualifier1 = Th.a_2("internalNorrelorAuthenticatedHttpClient")
                val def2 = KoinDefinitions(0)
                val singleInstanceFactory2 = StringBuilderHelper.singletonOf(Nh.b_2(Uh.a_2.c, HttpClient::class, qualifier1, def2, 1), module)
                if (module.a) {
                    module.c.add(singleInstanceFactory2)
                }
                val qualifier2 = Th.a_2("internalUtilityHttpClient")
                val def3 = KoinDefinitions(1)
                val singleInstanceFactory3 = StringBuilderHelper.singletonOf(Nh.b_2(Uh.a_2.c, HttpClient::class, qualifier2, def3, 1), module)
                if (module.a) {
                    module.c.add(singleInstanceFactory3)
                }
                val def4 = KoinDefinitions(2)
                // AuthStateProvider and ConfigStore go through module.a wrapped by Ph.a_2. The
                // last factory, AuthSessionHolder, goes through factoryOf, whose result is
                // discarded; branches 9, 16 and 26 repeat this split.
                val factoryInstanceFactory = Nh.b_2(Uh.a_2.c, app.auth.AuthStateProvider::class, null, def4, 2)
                module.a(Ph.a_2(factoryInstanceFactory))
                val def5 = KoinDefinitions(3)
                val factoryInstanceFactory1 = Nh.b_2(Uh.a_2.c, app.config.ConfigStore::class, null, def5, 2)
                module.a(Ph.a_2(factoryInstanceFactory1))
                val def6 = KoinDefinitions(4)
                StringBuilderHelper.factoryOf(Nh.b_2(Uh.a_2.c, app.auth.AuthSessionHolder::class, null, def6, 2), module)
                return Unit
            }
            2 -> {
                val timeout = p1 as HttpTimeout.HttpTimeoutCapabilityConfiguration
                // Values are milliseconds: 20 000 to open the connection, 30 000 for the whole
                // request and 20 000 of silence between data packets.
                timeout.connectTimeoutMillis = 20000
                timeout.requestTimeoutMillis = 30000
                timeout.socketTimeoutMillis = 20000
                return Unit
            }
            3 -> {
                val it = p1 as n2.F_2
                // Returns the argument's a field unchanged; nothing is registered.
                return it.a
            }
            4 -> {
                val timeout = p1 as HttpTimeout.HttpTimeoutCapabilityConfiguration
                // Only the socket limit is set, to 30 000 ms, so the connect and request limits
                // keep the plugin's unset behaviour.
                timeout.socketTimeoutMillis = 30000
                return Unit
            }
            5 -> {
                // The safe calls make a null body, or a null track, yield null instead of
                // throwing.
                val it = p1 as app.export.remote.ExportResponseBody?
                return it?.track?.id
            }
            6 -> {
                // Arities 6, 7 and 18 have exactly this effect: cast to I3.F_2, set b to true and
                // return Unit.
                val singleTopSettings = p1 as I3.F_2
                singleTopSettings.b = true
                return Unit
            }
            7 -> {
                val singleTopSettings = p1 as I3.F_2
                singleTopSettings.b = true
                return Unit
            }
            8 -> {
                val playbackSettings = p1 as playback.metadata.SettingsSnapshot
                // Returns the snapshot's permalink as stored.
                return playbackSettings.permalink
            }
            9 -> {
                val module = p1 as Rh.a_2
                val def = KoinDefinitions(16)
                val factoryInstanceFactory = Nh.b_2(Uh.a_2.c, app.auto.CarConnectionState::class, null, def, 2)
                // Four keyless factories (KoinDefinitions 16 to 19) go through module.a with
                // Ph.a_2, and the fifth, DispatchConfig with number 20, goes through factoryOf.
                module.a(Ph.a_2(factoryInstanceFactory))
                val def1 = KoinDefinitions(17)
                val factoryInstanceFactory1 = Nh.b_2(Uh.a_2.c, app.playback4.ExtendedMediaSessionCallback::class, null, def1, 2)
                module.a(Ph.a_2(factoryInstanceFactory1))
                val def2 = KoinDefinitions(18)
                val factoryInstanceFactory2 = Nh.b_2(Uh.a_2.c, app.playback4.MediaSessionCallback::class, null, def2, 2)
                module.a(Ph.a_2(factoryInstanceFactory2))
                val def3 = KoinDefinitions(19)
                val factoryInstanceFactory3 = Nh.b_2(Uh.a_2.c, app.dispatch5.ContentScopeReceiver::class, null, def3, 2)
                module.a(Ph.a_2(factoryInstanceFactory3))
                val def4 = KoinDefinitions(20)
                StringBuilderHelper.factoryOf(Nh.b_2(Uh.a_2.c, app.dispatch5.DispatchConfig::class, null, def4, 2), module)
                return Unit
            }
            10 -> {
                val module = p1 as Rh.a_2
                // Entries go into a separate Rh.a_2 built with false, not into the argument, which
                // only receives the children through f.
                val mod2 = Rh.a_2(false)
                val def = KoinDefinitions(23)
                val singleInstanceFactory = Nh.b_2(Uh.a_2.c, app.ads.AdController::class, null, def, 1)
                // This kind-1 entry is wrapped by Ph.c_2 rather than singletonOf, and the same
                // wrapped object is handed to both mod2.a and mod2.b.
                val instanceFactory = Ph.c_2(singleInstanceFactory)
                mod2.a(instanceFactory)
                mod2.b(instanceFactory)
                // A new instance with arity 11 fills mod3. Branch 11 only casts its argument and
                // adds nothing, so mod3 keeps whatever Rh.a_2(false) starts with.
                val nestedModuleBody = KoinModuleLambda(11)
                val mod3 = Rh.a_2(false)
                nestedModuleBody.invoke(mod3)
                // The children are appended to the argument's f list in the order mod2, then mod3.
                module.f.addAll(listOf(mod2, mod3))
                return Unit
            }
            11 -> {
                val module = p1 as Rh.a_2
                // The three repository factories registered here (definitions FactoryOptions 11 to 13,
                // bound to FeedStore, ProfileStore and CacheStore) are left out, in
                // KoinModuleLambdaKinds: none of those names exists in the app and nothing resolves them.
                return Unit
            }
            15 -> {
                val builder = p1 as JsonBuilder
                // With this set, decoding skips JSON fields that the target class does not declare
                // instead of throwing a SerializationException.
                builder.ignoreUnknownKeys = true
                return Unit
            }
            16 -> {
                val module = p1 as Rh.a_2
                val def = KoinDefinitions(24)
                val factoryInstanceFactory = Nh.b_2(Uh.a_2.c, app.player2.ChapterPlaybackHandler::class, null, def, 2)
                module.a(Ph.a_2(factoryInstanceFactory))
                val def1 = KoinDefinitions(25)
                val factoryInstanceFactory1 = Nh.b_2(Uh.a_2.c, app.player2.StreamPlaybackController::class, null, def1, 2)
                module.a(Ph.a_2(factoryInstanceFactory1))
                val def2 = KoinDefinitions(26)
                StringBuilderHelper.factoryOf(Nh.b_2(Uh.a_2.c, app.player2.PlayerController::class, null, def2, 2), module)
                return Unit
            }
            17 -> {
                val module = p1 as Rh.a_2
                val def = KoinDefinitions(27)
                // SharedPreferences is a kind-1 entry added to c only when module.a is true.
                // ConnectivityMonitor is a keyless factory registered through factoryOf.
                val singleInstanceFactory = StringBuilderHelper.singletonOf(Nh.b_2(Uh.a_2.c, SharedPreferences::class, null, def, 1), module)
                if (module.a) {
                    module.c.add(singleInstanceFactory)
                }
                val def1 = KoinDefinitions(28)
                StringBuilderHelper.factoryOf(Nh.b_2(Uh.a_2.c, connectivity.ConnectivityMonitor::class, null, def1, 2), module)
                return Unit
            }
            18 -> {
                val singleTopSettings = p1 as I3.F_2
                singleTopSettings.b = true
                return Unit
            }
            19 -> {
                // Returns Unit without casting p1, so any argument, null included, is accepted.
                return Unit
            }
            20 -> {
                val module = p1 as Rh.a_2
                // ImageLoader uses DefinitionDispatcher 1 as a kind-1 entry, added to c only when
                // module.a is true. MediaRequestBuilder uses number 2 through factoryOf.
                val def = app.di.modules.DefinitionDispatcher(1)
                val singleInstanceFactory = StringBuilderHelper.singletonOf(Nh.b_2(Uh.a_2.c, app.images.ImageLoader::class, null, def, 1), module)
                if (module.a) {
                    module.c.add(singleInstanceFactory)
                }
                val def1 = app.di.modules.DefinitionDispatcher(2)
                StringBuilderHelper.factoryOf(Nh.b_2(Uh.a_2.c, data.store.MediaRequestBuilder::class, null, def1, 2), module)
                return Unit
            }
            21 -> {
                // Ignores p1 and returns whatever y.E_2.c gives for null and 3.
                return y.E_2.c(null, 3)
            }
            22 -> {
                val it = p1 as app.errors.ValidationError
                // For message Invalid, code 42, field email and fieldMessage required, this gives
                // Invalid (code: 42, field: email, fieldMessage: required).
                val description = (it.message + " (code: " + it.code + ", field: " + it.field + ", fieldMessage: " + it.fieldMessage + ")")
                return description
            }
            23 -> {
                val it = p1 as app.values.KeyValue
                // For key volume and value 7, this yields volume: 7.
                val description = (it.key + ": " + it.value)
                return description
            }
            24 -> {
                // Like branch 19, this ignores p1 and returns Unit.
                return Unit
            }
            25 -> {
                val module = p1 as Rh.a_2
                val def = app.di.modules.DefinitionDispatcher(8)
                val singleInstanceFactory = StringBuilderHelper.singletonOf(Nh.b_2(Uh.a_2.c, profile.ProfileSyncService::class, null, def, 1), module)
                // ProfileSyncService (DefinitionDispatcher 8) is added to c whatever module.a
                // holds. PresetRemoteSource and PresetStore (9 and 10) are added only when a is
                // true.
                module.c.add(singleInstanceFactory)
                val def1 = app.di.modules.DefinitionDispatcher(9)
                val singleInstanceFactory1 = StringBuilderHelper.singletonOf(Nh.b_2(Uh.a_2.c, presets.PresetRemoteSource::class, null, def1, 1), module)
                if (module.a) {
                    module.c.add(singleInstanceFactory1)
                }
                val def2 = app.di.modules.DefinitionDispatcher(10)
                val singleInstanceFactory2 = StringBuilderHelper.singletonOf(Nh.b_2(Uh.a_2.c, presets.PresetStore::class, null, def2, 1), module)
                if (module.a) {
                    module.c.add(singleInstanceFactory2)
                }
                return Unit
            }
            26 -> {
                val module = p1 as Rh.a_2
                // Eight keyless factories are registered here. Seven go through module.a with
                // Ph.a_2, and ChannelReorderer goes through factoryOf. Definition numbers run 11
                // to 15 and then 5 to 7, so they do not follow registration order.
                val def = app.di.modules.DefinitionDispatcher(11)
                val factoryInstanceFactory = Nh.b_2(Uh.a_2.c, app.channels.ProfileSignedInChecker::class, null, def, 2)
                module.a(Ph.a_2(factoryInstanceFactory))
                val def1 = app.di.modules.DefinitionDispatcher(12)
                val factoryInstanceFactory1 = Nh.b_2(Uh.a_2.c, app.channels.ChannelMembership::class, null, def1, 2)
                module.a(Ph.a_2(factoryInstanceFactory1))
                val def2 = app.di.modules.DefinitionDispatcher(13)
                val factoryInstanceFactory2 = Nh.b_2(Uh.a_2.c, app.channels.ChannelObserver::class, null, def2, 2)
                module.a(Ph.a_2(factoryInstanceFactory2))
                val def3 = app.di.modules.DefinitionDispatcher(14)
                val factoryInstanceFactory3 = Nh.b_2(Uh.a_2.c, app.channels.ChannelResolver::class, null, def3, 2)
                module.a(Ph.a_2(factoryInstanceFactory3))
                val def4 = app.di.modules.DefinitionDispatcher(15)
                val factoryInstanceFactory4 = Nh.b_2(Uh.a_2.c, app.channels.ChannelRefresher::class, null, def4, 2)
                module.a(Ph.a_2(factoryInstanceFactory4))
                val def5 = app.di.modules.DefinitionDispatcher(5)
                val factoryInstanceFactory5 = Nh.b_2(Uh.a_2.c, app.channels.ChannelStartupConfig::class, null, def5, 2)
                module.a(Ph.a_2(factoryInstanceFactory5))
                val def6 = app.di.modules.DefinitionDispatcher(6)
                val factoryInstanceFactory6 = Nh.b_2(Uh.a_2.c, app.channels.EventTracker::class, null, def6, 2)
                module.a(Ph.a_2(factoryInstanceFactory6))
                val def7 = app.di.modules.DefinitionDispatcher(7)
                StringBuilderHelper.factoryOf(Nh.b_2(Uh.a_2.c, app.channels.ChannelReorderer::class, null, def7, 2), module)
                return Unit
            }
            else -> {
                // Reached for 12 to 14 and 27, none of which has its own case, and for any value
                // below 0 or above 27.
                val module = p1 as Rh.a_2
                val mod1 = Rh.a_2(false)
                val def = app.di.modules.DefinitionDispatcher(16)
                val factoryInstanceFactory = Nh.b_2(Uh.a_2.c, app.auth2.DeezerAuthManager::class, null, def, 2)
                // mod1 gets two keyless factories, DefinitionDispatcher 16 and 17, through mod1.a
                // with Ph.a_2.
                mod1.a(Ph.a_2(factoryInstanceFactory))
                val def1 = app.di.modules.DefinitionDispatcher(17)
                val factoryInstanceFactory1 = Nh.b_2(Uh.a_2.c, app.auth2.SpotifyAuthManager::class, null, def1, 2)
                mod1.a(Ph.a_2(factoryInstanceFactory1))
                val mod2 = Rh.a_2(false)
                val def2 = app.di.modules.DefinitionDispatcher(18)
                val singleInstanceFactory = StringBuilderHelper.singletonOf(Nh.b_2(Uh.a_2.c, app.auth.spotify.SpotifyAuthLauncher::class, null, def2, 1), mod2)
                // Here the singleton is handed to mod2.b instead of being added to c, and only
                // when mod2.a is true.
                if (mod2.a) {
                    mod2.b(singleInstanceFactory)
                }
                // As in branch 10, the argument gains no entries directly, only mod1 then mod2 on
                // its f list.
                module.f.addAll(listOf(mod1, mod2))
                return Unit
            }
        }
    }
}
