package app.home

/** The home screen's pager tabs: radio stations and podcasts. */
enum class StationType {
    Stations,
    Podcasts
}
