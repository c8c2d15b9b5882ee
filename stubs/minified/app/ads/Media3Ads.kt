// Invented media3 name: app.ads.AdWrapper is androidx.media3.common.MediaItem.AdsConfiguration.
package app.ads

typealias AdWrapper = androidx.media3.common.MediaItem.AdsConfiguration
