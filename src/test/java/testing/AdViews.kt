package testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.soltebex.sdk.perf.interstitial.MNGInterstitialAdActivity
import com.soltebex.sdk.perf.view.InAppAdHolder
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

/** The views of [activity]'s window, depth first. */
fun allViews(activity: Activity): List<View> {
    fun walk(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { walk(group.getChildAt(it)) } } ?: emptyList())
    return walk(activity.window.decorView)
}

/** The HTML an ad's web view was given (LoadingWebView keeps it). */
fun creativeOf(view: InAppAdHolder): String = Shadow.extract<LoadingWebView>(view).lastLoadDataWithBaseURL.data

/** Waits for the ad SDK's interstitial activity to be started over [activity] and returns its intent. */
fun interstitialStarted(activity: Activity, timeoutMs: Long = 30_000): Intent {
    var intent: Intent? = null
    waitFor(timeoutMs) {
        intent = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
            .firstOrNull { it.component?.className == MNGInterstitialAdActivity::class.java.name }
        intent != null
    }
    return checkNotNull(intent) { "no interstitial was started" }
}
