/*
 * A no-op success callback that drops each remote theme passed in.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.RemoteTheme

internal object AbstractCoreGetRemoteThemeIgnoreSuccess : (RemoteTheme) -> Unit {
  override fun invoke(p1: RemoteTheme) {
    // ignore success
  }
}
