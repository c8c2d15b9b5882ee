package io.fenmelio.appconsent.core.gcm.internal.datasource.manifest

/**
 * Default consent mode values; null where the source does not set one.
 */
internal interface ConsentSource {
    fun getAnalyticsStorage(): Boolean?
    fun getAdStorage(): Boolean?
    fun getAdUserData(): Boolean?
    fun getAdPersonalizationSignals(): Boolean?
}
