/*
 * Groups, in one immutable value, the user state, feature-support flags, display strings and an
 * optional subscription callback that takes an Activity.
 */
package app.settings.state

import app.device.AddDeviceState
import app.musicservice.AuthAction

/**
 * As a data class, its equality and copy cover all eighteen properties, including the nullable
 * callback.
 */
data class SettingsState(
  val userState: UserState,
  val autoplayEnabled: Boolean,
  val connectedMusicService: AuthAction?,
  val supportsMusicServiceLinking: Boolean,
  val supportsAddingDevice: Boolean,
  val language: String,
  val favoritesAtLaunch: Boolean,
  val appVersion: String,
  val contact: String,
  val isPremiumApp: Boolean,
  val partnerDisplayName: String,
  val premiumPrice: String,
  val addDeviceState: AddDeviceState,
  val manageSubscriptionAction: ((android.app.Activity) -> Unit)?,
  val isPrivacySettingsEnabled: Boolean,
  val isAddToPlaylistEnabled: Boolean,
  val isPremiumAvailable: Boolean,
  val isCarDevice: Boolean
)
