package com.soltebex.util

/** The user's gender as the publisher passes it for targeting. */
enum class MNGGender {
    MALE,
    FEMALE,
    UNKNOWN
}
