package navigation

/**
 * How the main screen shows its destinations: a bottom bar or a side rail (e_2.F picks it from
 * the window size; ResponsiveLayout branches on the ordinal, 0 the bar and 1 the rail).
 */
enum class NavigationType {
    NavBar,
    NavRail
}
