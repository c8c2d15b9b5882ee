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
    // No caller names the ids of these three; they follow the browser ids above.
    Recent("norrelorBrowserRecentCategory"),
    Genres("norrelorBrowserGenresCategory"),
    Topics("norrelorBrowserTopicsCategory"),
}
