package app.offline3

import offline.OfflineBack
import offline.OfflineToast

/** On a car or TV the auth button only shows a toast (ToastEventHandler kind 1). */
typealias AutomotiveUnavailableMessage = OfflineToast

/** Elsewhere the auth button leaves the offline screen (ToastEventHandler kind 1). */
typealias AutomotiveAvailableMessage = OfflineBack
