package com.soltebex.sdk.nativead

import android.app.Activity

/**
 * The native ad's full-screen activity, which `appsfire.view.NativeAdView` lays out and
 * `FontCache` loads its fonts for. Nothing in the tree starts it.
 */
class MNGNativeAdActivity : Activity()
