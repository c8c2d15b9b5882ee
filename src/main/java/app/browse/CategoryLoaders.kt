package app.browse

import app.coroutine.ResultWrapper

/**
 * The loaders of the car browse tree, one per kind of category (DefinitionFactory 3);
 * LoadCategoryChildren picks one by the browsed id.
 */
class CategoryLoaders(
    val roots: DeviceCategorySource,
    val byId: ContentRepository,
    val podcasts: ScopedLoader,
    val gameMode: ResultWrapper,
    val discover: FilteredItemsSource,
    val radios: CountryRadios,
    val favorites: CategoryBuilder,
    val radio: TypedCategoryLoader,
    val podcastsSelection: CountryPodcasts,
    val downloads: PlayableItemsLoader,
)
