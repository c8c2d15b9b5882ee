// Invented name for androidx.ads.identifier's AdvertisingIdInfo.
package adid

typealias AdvertisingIdInfo = androidx.ads.identifier.AdvertisingIdInfo
