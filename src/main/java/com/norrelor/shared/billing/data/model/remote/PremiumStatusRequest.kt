package com.norrelor.shared.billing.data.model.remote

import kotlinx.serialization.Serializable

/** Body of POST Pillow/user/v2/users/me/premium: the user's premium flag (RemoteUser.premium). */
@Serializable
data class PremiumStatusRequest(val premium: Boolean)
