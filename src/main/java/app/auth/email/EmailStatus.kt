package app.auth.email

/** The email screen's mode; EmailViewModel starts in DEFAULT. */
enum class EmailStatus {
    DEFAULT,
}
