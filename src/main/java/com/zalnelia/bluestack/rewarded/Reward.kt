package com.zalnelia.bluestack.rewarded

/**
 * Model, which describes an earned reward.
 * @property amount Amount of the reward
 * @property type Type of the reward
 */
data class Reward internal constructor(
	val amount: Double,
	val type: String
)
