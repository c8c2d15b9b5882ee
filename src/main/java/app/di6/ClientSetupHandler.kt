/*
 * Acts as a one-argument callback whose behavior depends on kind: 0 configures a Ktor client, 1
 * reacts to player events, and any other value reacts to feed events. All seven fields are untyped
 * and are cast only inside invoke, so each must hold the type its kind's branch expects, or a
 * ClassCastException is thrown at call time. The secondary constructor fixes kind to 1. It puts
 * onDismiss, onSkip, onClose and onSettings into context, onCallbackD, onCallbackE and
 * onCallbackP, and puts the toast Context into extra.
 */
package app.di6

import Z.Z_2
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.config.AppConfig
import app.di3.KoinModuleLambda
import app.di5.DefaultRequestSetup
import app.feed.data.GoToPodcast
import app.feed.data.FeedEvent
import app.feed.data.PostNotificationsRequest
import app.network.AuthSetup
import app.network.HttpClientConfigurer
import app.feed.data.ChapterItemEvent
import app.player.state.Close
import app.player.state.Dismiss
import app.player.state.Message
import app.player.state.PlayerEvent
import app.player.state.Settings
import app.player.state.Skip
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import app.prefs.Preferences
import auth.AuthStore
import auth.provider.AuthProvider
import auth.session.RefreshSessionUseCase
import e.a
import e.h_2
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpCallValidator
import ads.flow.FirstValueReader

// kind selects which of the three handlers this instance runs
class ClientSetupHandler(
    val holder: Any?,
    val context: Any?,
    val onCallbackD: Any?,
    val onCallbackE: Any?,
    val onCallbackP: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    // The sixth callback is accepted but not used.
    constructor(
        holder: Z_2<Boolean>,
        onDismiss: () -> Unit,
        onSkip: () -> Unit,
        onClose: () -> Unit,
        onSettings: () -> Unit,
        unusedCallback: () -> Unit,
        toastContext: Context,
    ) : this(holder, onDismiss, onSkip, onClose, onSettings, toastContext, 1)

    /**
     * The argument must match kind: an HttpClientConfig for 0, a PlayerEvent for 1, and a
     * FeedEvent otherwise.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val one = p0 as HttpClientConfig<out io.ktor.client.engine.HttpClientEngineConfig>
                one.install(HttpTimeout.Plugin, ClientConfigLambda(2) as HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit)
                val two = onCallbackP as AppConfig
                val three = extra as Preferences
                // For kind 0, onCallbackP must be the AppConfig and extra the Preferences; both
                // feed the default request setup.
                one.defaultRequest(DefaultRequestSetup(two, three, 1))
                one.install(ContentNegotiation.Plugin, KoinModuleLambda(18) as ContentNegotiation.Config.() -> Unit)
                one.HttpResponseValidator(KoinModuleLambda(20) as HttpCallValidator.Config.() -> Unit)
                // The remaining fields are reused as auth dependencies: holder is the refresh use
                // case, context the AuthProvider, onCallbackD the AuthStore and onCallbackE the
                // FirstValueReader.
                val four = holder as RefreshSessionUseCase
                val five = context as AuthProvider
                val six = onCallbackD as AuthStore
                val seven = onCallbackE as FirstValueReader
                // AuthSetup takes them in a different order from the fields: provider, reader,
                // store, then refresh use case.
                one.install(Auth.Plugin, AuthSetup(five, seven, six, four, 0))
                // Called after every plugin above is installed, with the same AppConfig's debug
                // flag and the same AuthProvider the Auth plugin got.
                HttpClientConfigurer.install(one, two.isDebug, five)
            }

            1 -> {
                val one = p0 as PlayerEvent
                val two = holder as Z_2<Boolean>
                // Each of the four navigation events sets the holder's value to false before
                // running its callback. Message leaves the holder unchanged.
                when (one) {
                    Dismiss -> {
                        two.value = false
                        val three = context as () -> Unit
                        three()
                    }

                    Skip -> {
                        two.value = false
                        val four = onCallbackD as () -> Unit
                        four()
                    }

                    Close -> {
                        two.value = false
                        val five = onCallbackE as () -> Unit
                        five()
                    }

                    Settings -> {
                        two.value = false
                        val six = onCallbackP as () -> Unit
                        six()
                    }

                    is Message -> {
                        // messageRes goes to getString on the Context in extra, so it must be a
                        // string resource id valid for that Context.
                        val seven = one.messageRes
                        val eight = extra as Context
                        Toast.makeText(eight, eight.getString(seven), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                val one = p0 as FeedEvent
                when (one) {
                    is GoToPodcast -> {
                        val two = holder as PlayerScreenState
                        // Only a PodcastState with a non-null permalink reaches onCallbackP. A
                        // null permalink returns from invoke at once, and any other content state
                        // does nothing.
                        when (val three = two.contentState) {
                            is PodcastState -> {
                                val four = three.podcastPermalink ?: return
                                val five = onCallbackP as (String) -> Unit
                                five(four)
                            }

                            else -> Unit
                        }
                    }

                    PostNotificationsRequest -> {
                        val six = context as Context
                        val seven = onCallbackD as h_2<String>
                        val eight = extra as Z_2<Boolean>
                        // Below API 33 there is no runtime check and the permission counts as
                        // granted. From 33 up, the POST_NOTIFICATIONS grant for the Context in
                        // context decides.
                        val granted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            true
                        } else {
                            ContextCompat.checkSelfPermission(
                                six,
                                Manifest.permission.POST_NOTIFICATIONS,
                            ) == PackageManager.PERMISSION_GRANTED
                        }
                        // When granted, extra's value becomes true. Otherwise the permission name
                        // is passed to a on onCallbackD, and extra is left as it was.
                        if (granted) eight.value = true
                        else seven.a(Manifest.permission.POST_NOTIFICATIONS)
                    }

                    else -> {
                        // Every other FeedEvent is wrapped in a ChapterItemEvent and handed to
                        // onCallbackE.
                        val nine = onCallbackE as (ChapterItemEvent) -> Unit
                        nine(ChapterItemEvent(one))
                    }
                }
            }
        }
    }
}
