package app.home

/**
 * The home screen's pager tabs: radio stations, podcasts and recent broadcasts (the page that is
 * neither list, see StationPagerPage).
 */
enum class StationType {
    Stations,
    Podcasts,
    RecentBroadcasts
}
