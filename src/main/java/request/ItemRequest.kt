package request

/** ItemRepository's names for the premium request body (PostPremiumStatusJob's PremiumStatusRequest). */
typealias ItemRequest = com.norrelor.shared.billing.data.model.remote.PremiumStatusRequest

typealias ItemKey = com.norrelor.shared.billing.data.model.remote.ItemKey
