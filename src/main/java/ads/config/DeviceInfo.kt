/*
 * Groups a device type and user agent; interaction support defaults to false.
 */
package ads.config

internal data class DeviceInfo(
  val deviceType: DeviceType,
  val userAgent: String,
  val supportsUserInteraction: Boolean = false,
)
