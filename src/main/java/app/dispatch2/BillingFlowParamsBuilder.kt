package app.dispatch2

import android.content.Context
import com.zalnelia.bluestack.rewarded.RewardedAdListener

/**
 * The rewarded video's shared state in the ad SDK (a singleton, not billing): the listener,
 * placement and context of the rewarded ad in use, which RewardedAd.destroy clears.
 */
class BillingFlowParamsBuilder {
    @JvmField
    var listener: RewardedAdListener? = null

    @JvmField
    var placement: String? = null

    @JvmField
    var context: Context? = null

    companion object {
        @JvmField
        var instance: BillingFlowParamsBuilder? = null

        @JvmStatic
        fun getInstance(): BillingFlowParamsBuilder = instance ?: BillingFlowParamsBuilder().also { instance = it }
    }
}
