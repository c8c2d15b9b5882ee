package com.fenmelio.appconsent.core.exception

// Messages of the ACException subclasses
internal const val appKeyNotFoundMessage =
    "No AppConsent app key found: set it when creating the SDK."

/**
 * Internal constants are visible only inside this module, so host apps cannot reference these
 * messages directly.
 */
internal const val certificationPathValidationMessage =
    "The consent server's certificate could not be validated."
