package category

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.player4.PlayerController
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// J23: a theme on the home's Themes row opens its category page, which lists its topics with
// their stations and podcasts; a station tapped there plays, queued with its topic's stations.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CategoriesListTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aThemeOpensItsTopicsAndPlaysOfThem() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "Jazz Night" in screenTexts(activity) }
        scrollTo(activity, "Jazz")
        click(activity, "Jazz")
        waitFor { "Jazz stations" in screenTexts(activity) && "Classic Hall" in screenTexts(activity) }
        val page = screenTexts(activity)
        assertTrue(page.toString(), page.containsAll(listOf("Jazz", "Jazz stations", "Jazz Night", "Classic Hall")))
        // The second topic sits below the fold.
        waitFor { scrollTo(activity, "City Stories"); "City Stories" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Jazz talk" in screenTexts(activity))
        scrollTo(activity, "Classic Hall", up = true)
        tapTile(activity, "Classic Hall")
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { player.mediaItemCount == 2 && player.currentMediaItem?.mediaId == "radios/classic-hall" }
        assertEquals(listOf("radios/jazz-night", "radios/classic-hall"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        assertEquals("radios/classic-hall", player.currentMediaItem?.mediaId)
    }

    /** Taps the artwork of the card labelled [name]: a card's label sits below its clickable image. */
    private fun tapTile(activity: Activity, name: String) {
        screenTexts(activity)
        fun find(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == name } }
                ?: n.children.firstNotNullOfOrNull(::find)
        fun view(v: View): SemanticsNode? =
            (v as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
        val label = view(activity.window.decorView) ?: error("nothing shows $name")
        // The card's image comes just before its label.
        val siblings = label.parent!!.children
        val image = siblings.take(siblings.indexOfFirst { it.id == label.id }).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
        image.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
