/*
 * Builds the core's stores, providers and server client as lazily created singletons that share
 * one preferences file and one Json instance. init records the application context and the app
 * key. Every provide method eventually reads appContext, so calling one before init throws on the
 * uninitialized lateinit. The consent repository reads the base URL from manifest meta-data, and
 * it reads the app key as it stands when the repository is first built.
 */
package com.fenmelio.appconsent.core.di

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.fenmelio.appconsent.core.dao.ConfigurationDao
import com.fenmelio.appconsent.core.dao.SharedPreferencesStateDao
import com.fenmelio.appconsent.core.dao.StateDao
import com.fenmelio.appconsent.core.provider.ConfigurationProvider
import com.fenmelio.appconsent.core.provider.ConsentProvider
import com.fenmelio.appconsent.core.provider.UserProvider
import com.fenmelio.appconsent.core.provider.XChangeProvider
import com.fenmelio.appconsent.core.repository.ConsentRepository
import io.fenmelio.appconsent.core.gcm.internal.datasource.manifest.ManifestConsentSource
import io.fenmelio.appconsent.core.gcm.repository.GCMRepository
import io.fenmelio.appconsent.core.gcm.repository.GCMRepositoryContract
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import kotlinx.serialization.json.Json
import unnamed.HttpClientInitializer

/**
 * Creates the core's stores and the server client, once each; init must run first.
 */
object CoreInjector {

    // Manifest meta-data key of the consent server's base URL
    const val BASE_URL_META_DATA = "com.fenmelio.appconsent.BASE_URL"

    // Used when the manifest sets no base URL: a local consent server
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/appconsent/"

    private lateinit var appContext: Context
    /**
     * The consent repository captures this value when it is first built, so calling init again
     * later with another key does not change a repository that already exists.
     */
    private var appKey: String = ""

    fun init(context: Context, appKey: String) {
        // Keeping the application context rather than the caller's avoids holding an activity for
        // the life of this object.
        appContext = context.applicationContext
        this.appKey = appKey
    }

    /**
     * ignoreUnknownKeys lets stored JSON with fields these models lack still decode;
     * encodeDefaults writes default-valued fields too.
     */
    private val json by lazy { Json { ignoreUnknownKeys = true; encodeDefaults = true } }

    private val prefs: SharedPreferences by lazy {
        appContext.getSharedPreferences("appconsent_core", Context.MODE_PRIVATE)
    }

    private val baseUrl: String by lazy {
        // A failed package lookup, a missing meta-data bundle and a missing key all end at
        // DEFAULT_BASE_URL.
        runCatching {
            appContext.packageManager
                .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(BASE_URL_META_DATA)
        }.getOrNull() ?: DEFAULT_BASE_URL
    }

    private val stateDao: StateDao by lazy { SharedPreferencesStateDao(prefs, json) }
    private val configDao by lazy { ConfigurationDao(prefs, json) }
    private val configurationProvider by lazy { ConfigurationProvider(prefs, json) }
    private val consentProvider by lazy { ConsentProvider(prefs, stateDao) }
    private val userProvider by lazy { UserProvider(prefs) }
    private val xChangeProvider by lazy { XChangeProvider(prefs, json) }
    private val gcmRepository: GCMRepositoryContract by lazy { GCMRepository(ManifestConsentSource(appContext)) }
    private val consentRepository by lazy {
        val client = HttpClient(Android) { HttpClientInitializer(appContext).invoke(this) }
        ConsentRepository(client, baseUrl, appKey, configurationProvider, userProvider)
    }

    fun provideStateDao(): StateDao = stateDao
    fun provideConfigDao(): ConfigurationDao = configDao
    fun provideConfigurationProvider(): ConfigurationProvider = configurationProvider
    fun provideConsentProvider(): ConsentProvider = consentProvider
    fun provideUserProvider(): UserProvider = userProvider
    fun provideXChangeProvider(): XChangeProvider = xChangeProvider
    fun provideGCMRepository(): GCMRepositoryContract = gcmRepository
    fun provideConsentRepository(): ConsentRepository = consentRepository
}
