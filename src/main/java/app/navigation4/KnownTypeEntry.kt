package app.navigation4

/** The app's top-level destinations, one per bottom navigation item. */
enum class KnownTypeEntry {
    Home,
    Favorites,
    Search,
    Offline,
    Settings,
}
