package com.fenmelio.appconsent.core

/**
 * Errors handed to the notice and location listeners; each wraps the failure that caused it.
 */
sealed class AppConsentError(val throwable: Throwable) {
    class LoadingError(throwable: Throwable) : AppConsentError(throwable)
    class ConsentError(throwable: Throwable) : AppConsentError(throwable)
    class SaveExternalIdsCachedError(throwable: Throwable) : AppConsentError(throwable)
    class SaveFloatingPurposesCachedError(throwable: Throwable) : AppConsentError(throwable)
}
