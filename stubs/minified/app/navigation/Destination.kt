package app.navigation

// The current back-stack destination the layouts read the route of.
typealias Destination = androidx.navigation.NavDestination
