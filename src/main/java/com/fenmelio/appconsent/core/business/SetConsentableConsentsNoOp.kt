/*
 * A callback that takes no arguments and does nothing.
 */
package com.fenmelio.appconsent.core.business

internal val setConsentableConsentsNoOp = { }
