package contentstyle

/** How a car's media browser shows a browsable item's playable children: as a list or a grid. */
enum class BrowseStyle {
    LIST,
    GRID,
}
