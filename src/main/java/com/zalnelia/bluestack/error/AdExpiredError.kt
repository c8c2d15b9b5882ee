package com.zalnelia.bluestack.error

/** A loaded ad kept past its validity. */
class AdExpiredError(message: String) : Exception(message)
