package com.zalnelia.bluestack.rewarded

/** What the app hears about its rewarded ad, the reward included. */
interface RewardedAdListener {
    fun onAdLoaded()

    fun onAdFailedToLoad(exception: Exception)

    fun onAdDisplayed()

    fun onAdFailedToDisplay(exception: Exception)

    fun onAdClicked()

    fun onAdDismissed()

    fun onEarnedReward(reward: Reward?)
}
