/*
 * Builds a DataRetentionCore from a DataRetentionReducer by passing its standard retention and
 * both maps directly across.
 */
package com.fenmelio.appconsent.core.model.reducer

import com.fenmelio.appconsent.core.model.DataRetentionCore

internal fun DataRetentionReducer.toCore() =
  DataRetentionCore(
    stdRetention = stdRetention,
    purposes = purposes,
    specialPurposes = specialPurposes,
  )
