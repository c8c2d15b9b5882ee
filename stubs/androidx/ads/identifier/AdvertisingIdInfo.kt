// Stand-in for androidx.ads:ads-identifier's androidx.ads.identifier.AdvertisingIdInfo (served
// only by Google's own repository).
package androidx.ads.identifier

/** An advertising id with the provider that issued it. */
class AdvertisingIdInfo(
    val id: String,
    val providerPackageName: String,
    val isLimitAdTrackingEnabled: Boolean
)
