/*
 * An error callback that discards whatever throwable it receives.
 */
package com.fenmelio.appconsent.core.business

internal val setExtraConsentableConsentsErrorIgnorer: (Throwable) -> Unit = {}
