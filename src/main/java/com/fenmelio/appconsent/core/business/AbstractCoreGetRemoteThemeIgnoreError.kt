/*
 * A no-op error callback that drops every throwable passed in.
 */
package com.fenmelio.appconsent.core.business

internal object AbstractCoreGetRemoteThemeIgnoreError : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    // ignore error
  }
}
