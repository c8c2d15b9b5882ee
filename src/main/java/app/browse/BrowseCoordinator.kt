package app.browse

import app.coroutine.ResultWrapper

/** The root of the car browse tree: the sources of each branch, as DefinitionFactory 3 passes them. */
class BrowseCoordinator(
    private val deviceCategorySource: DeviceCategorySource,
    private val contentRepository: ContentRepository,
    private val scopedLoader: ScopedLoader,
    private val resultWrapper: ResultWrapper,
    private val filteredItemsSource: FilteredItemsSource,
    private val countryRadios: CountryRadios,
    private val categoryBuilder: CategoryBuilder,
    private val typedCategoryLoader: TypedCategoryLoader,
    private val countryPodcasts: CountryPodcasts,
    private val playableItemsLoader: PlayableItemsLoader,
)
