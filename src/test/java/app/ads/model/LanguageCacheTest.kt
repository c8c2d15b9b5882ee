package app.ads.model

import app.cache.CategoryCache
import com.norrelor.android.norrelor.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// Category pages cached before the content language is known are dropped once the main
// screen reads it, as on every later language change.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LanguageCacheTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun mainScreenDropsCategoryPagesOfAnotherLanguage() {
        host.start()
        val cache = GlobalContext.get().get<CategoryCache>(named("privateCategoryMemoryCache")).cache
        cache["categories/norrelor_selection"] = "a page in the previous language"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { cache.isEmpty() }
        assertTrue(cache.toString(), cache.isEmpty())
    }
}
