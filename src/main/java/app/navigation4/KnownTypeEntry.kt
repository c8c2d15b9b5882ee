package app.navigation4

/**
 * The app's top-level destinations, one per bottom navigation item. id is the route of the
 * destination's first screen in AppNavGraph.
 */
enum class KnownTypeEntry(val id: String) {
    Home("home"),
    Favorites("favorites"),
    Search("search"),
    Offline("offline"),
    Settings("settings");

    /** The route, as GeneralUtilsKt.isKnownTypeName reads it. */
    val key: String get() = id
}
