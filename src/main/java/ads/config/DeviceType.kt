package ads.config

/** The kind of device the ad player reports to its script: a phone or a TV. */
enum class DeviceType(val value: String) {
    Mobile("mobile"),
    Tv("tv"),
}
