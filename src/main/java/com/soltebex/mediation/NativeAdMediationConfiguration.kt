/*
 * Native-ad mediation configuration: both bundles default to empty, and it adds the
 * NativeAdPreference.
 */
package com.soltebex.mediation

import android.os.Bundle
import com.soltebex.nativead.NativeAdPreference

class NativeAdMediationConfiguration(
    serverParameters: Bundle = Bundle(),
    mediationExtras: Bundle = Bundle(),
    val nativeAdPreference: NativeAdPreference
) : BaseMediationConfiguration(
    serverParameters, mediationExtras
)
