package com.soltebex.models

/** What a rewarded video grants once watched. */
data class MAdvertiseVideoReward(val amount: Double, val type: String)
