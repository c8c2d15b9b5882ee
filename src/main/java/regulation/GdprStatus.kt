package regulation

/** The privacy regulation in force, as the ad player's script reads it. */
enum class GdprStatus(val value: String) {
    GDPR("gdpr"),
}
