/*
 * A no-op success callback that discards each notice passed to it.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.Notice

internal object AbstractCoreGetNoticeIgnoreSuccess : (Notice) -> Unit {
  override fun invoke(p1: Notice) {
    // ignore success
  }
}
