package com.soltebex.listener;

import com.soltebex.models.MAdvertiseVideoReward;

/**
 * Rewarded video outcome. Java, so Kotlin implementers may declare either nullability.
 */
public interface MAdvertiseRewardedVideoListener {
    void onRewardedVideoLoaded();

    void onRewardedVideoAppeared();

    void onRewardedVideoClicked();

    void onRewardedVideoClosed();

    void onRewardedVideoError(Exception exception);

    void onUserRewardEarned(MAdvertiseVideoReward videoReward);
}
