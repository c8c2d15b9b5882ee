package com.norrelor.shared.billing.data.model.remote

import kotlinx.serialization.Serializable

/**
 * Body of POST Pillow/user/v2/users/me/premium: the Play purchase to verify (ItemRepository.fetchItem
 * sends the purchase token and the purchase's JSON as [item], and the purchase time as [userId]).
 */
@Serializable
data class PremiumStatusRequest(val item: ItemKey, val userId: String)

/** The purchase in a [PremiumStatusRequest]: its token and its JSON. */
@Serializable
data class ItemKey(val roomId: String, val itemId: String)
