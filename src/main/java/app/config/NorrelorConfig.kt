/*
 * Holds the app's build and runtime settings as one data value, with a few read-only aliases and
 * derived fields on top.
 */
package app.config

import app.controls.ControlMode

data class NorrelorConfig(
    val packageId: String,
    val baseUrl: String,
    val clientId: String,
    val clientKey: String,
    val partnerDisplayName: String?,
    val environment: Environment,
    val isDebug: Boolean,
    val isPremiumDomain: Boolean,
    @JvmField val isDemo: Boolean,
    val allowRotationLock: Boolean,
    @JvmField val featuresAvailability: FeaturesAvailability,
    val appVersion: String,
    val deviceInfo: DeviceInfo,
    val adsConfig: AdsConfig,
    val paymentProvider: PaymentProvider,
    val clearImgCacheOnStartup: Boolean,
    val exitPrompt: Boolean,
    @JvmField val allowWifiTrafficOnly: Boolean,
    val notificationChannels: List<String>,
    val flavor: String,
    val isPodcastsEnabled: Boolean,
    val isAddToPlaylistEnabled: Boolean,
    val isPremiumAvailable: Boolean,
    val isAndroidAutoEnabled: Boolean,
    val applyLargeUiScaling: Boolean,
) {

    /**
     * Built once per instance as
     * model_manufacturer_device,Android:osName_osVersion,environment,appVersion. Because it is
     * declared in the class body, it is left out of the data class equals and hashCode.
     */
    val trackingId = "${deviceInfo.model}_${deviceInfo.manufacturer}_${deviceInfo.device}" +
        ",Android:${deviceInfo.osName}_${deviceInfo.osVersion}" +
        ",$environment" +
        ",$appVersion"

    /**
     * features, ads and debug give shorter names for constructor properties without storing
     * anything.
     */
    val features: FeaturesAvailability get() = featuresAvailability
    val ads: AdsConfig get() = adsConfig
    val debug: Boolean get() = isDebug

    /** Playback needs a permitted connection while the Wi-Fi-only setting is on. */
    val restrictPlayback: Boolean get() = allowWifiTrafficOnly

    /** On a car's own system the car controllers get the full command-button list. */
    val controlMode: ControlMode
        get() = if (environment == Environment.Auto) ControlMode.Mirrored else ControlMode.Projected
}
