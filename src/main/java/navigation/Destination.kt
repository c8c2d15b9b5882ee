package navigation

// The rail's names for the app's top-level destinations (see app.navigation4).

/** A navigation item: its destination, label, and icons. */
typealias Destination = app.navigation4.NavigationItem

/** The navigation items in their order (NavigationItems.items). */
typealias Destinations = app.navigation4.NavigationItems

/** A top-level destination; its path is the route of its first screen. */
typealias Route = app.navigation4.KnownTypeEntry

val Destination.route: Route get() = target

val Destination.labelRes: Int get() = label

val Route.path: String get() = id
