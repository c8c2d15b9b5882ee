package navigation

/**
 * How the main screen shows its destinations: a side rail or a bottom bar (e_2.F picks it from
 * the window size; ResponsiveLayout branches on the ordinal: 0 the rail layout, PageContentSlot's
 * NavigationRail beside the page, and 1 the bar layout, AppUiHelpers.navigationScaffold).
 */
enum class NavigationType {
    NavRail,
    NavBar
}
