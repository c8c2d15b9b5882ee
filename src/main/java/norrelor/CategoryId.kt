package norrelor

/**
 * The fixed browse categories (Android Auto and the media browser), each with the media id it is
 * browsed under. Any other id is a content permalink.
 */
enum class CategoryId(val permalink: String) {
    Root("norrelorBrowserRootCategory"),
    Favorites("norrelorBrowserFavoritesRootCategory"),
    FavoriteRadios("norrelorBrowserFavoriteRadiosCategory"),
    FavoritePodcasts("norrelorBrowserFavoritePodcastsCategory"),
    Discover("norrelorBrowserDiscoverCategory"),
    NorreLor("categories/norrelor_selection"),
    RadioPodcast("categories/podcasts_selection"),
    // Downloaded episodes, the node CountryPodcasts adds to the podcasts selection.
    OfflinePodcasts("norrelorBrowserOfflinePodcastsCategory"),
}
