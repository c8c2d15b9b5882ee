package com.norrelor.android.norrelor

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun applicationStartsKoinAndMainActivityShowsTheApp() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is NorrelorApplication)
        assertTrue(GlobalContext.getOrNull() != null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).contains("Norrelor"))
    }
}
