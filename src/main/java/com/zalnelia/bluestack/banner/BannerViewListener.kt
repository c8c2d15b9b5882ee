package com.zalnelia.bluestack.banner

import com.zalnelia.bluestack.util.Size

/** Hears a BannerView's ad: loaded, failed, resized, refreshed or failed to refresh. */
interface BannerViewListener {
    fun onAdLoad(loadCode: Int)

    fun onAdFailToLoad(exception: Exception)

    fun onResize(size: Size)

    fun onAdRefresh()

    fun onAdFailToRefresh(exception: Exception)
}
