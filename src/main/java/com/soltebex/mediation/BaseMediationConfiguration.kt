/*
 * Base holder for the server-parameter and mediation-extra bundles of a mediation configuration.
 */
package com.soltebex.mediation

import android.os.Bundle

abstract class BaseMediationConfiguration internal constructor(
    val serverParameters: Bundle,
    val mediationExtras: Bundle
)
