package app.properties

/** The kind of user recorded as the analytics User.type property (app.analytics.UserTypeLogger). */
enum class UserType(@JvmField val label: String) {
    Premium("Premium"),
    Free("Free"),
    Guest("Guest")
}
