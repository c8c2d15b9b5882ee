/*
 * Runs the repository's cached update check once, eagerly when this suspend function is called,
 * and wraps its single result in a flow.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.flowOf

internal suspend fun AbstractCore.checkForUpdateFlow() =
    flowOf(mConsentRepository.checkForUpdateWithCache())
