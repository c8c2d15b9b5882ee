package app.browse

import catalog.CategoryItemsModel
import config.AppConfig
import dispatch.Mediator
import errors.LoginForContentError
import errors.RegisterForContentError
import app.image.cache.ImageCache
import mapping.ListTypeMapper
import result.Result
import result.Success
import rules.ContentRules
import ads.flow.StateHolder
import user.UserProfile
import app.player.state.mapSuccess
import app.player.state.toFailure

/**
 * The content repository is responsible for managing contents in the apps.
 *
 * @param api instance of [UserProfile] for fetching data.
 * @param cache is an instance of [ImageCache].
 * @param permissions is an instance of [ContentRules].
 * @param categoryStore is an instance of [StateHolder].
 * @param listTypeMapper is an instance of [ListTypeMapper].
 * @param resources is an instance of [Mediator].
 * @param settings is an instance of [AppConfig].
 */
class ContentRepository(
    private val api: UserProfile,
    val cache: ImageCache,
    val permissions: ContentRules,
    private val categoryStore: StateHolder,
    listTypeMapper: ListTypeMapper,
    val resources: Mediator,
    private val settings: AppConfig
) {

    /**
     * Load the content via the pre-defined [contentPermalink].
     */
    suspend fun loadContent(contentPermalink: String): Result<*> {
        // Without a stored account nothing is fetched, and an empty success is returned rather
        // than a failure.
        val account = categoryStore.store.account.value ?: return Success(emptyList<n2.F_2>())

        // The premium check runs before any fetch, so locked content never reaches the api for
        // accounts without an active subscription.
        if (permissions.premiumCatalog.contains(contentPermalink) && !account.subscription.isActive()) {
            // On the premium domain the user is asked to log in, elsewhere to register.
            return if (settings.isPremiumDomain) {
                LoginForContentError().toFailure()
            } else {
                RegisterForContentError().toFailure()
            }
        }

        // fetch the content via the fetch api.
        val result = api.fetch(contentPermalink)

        // map the items to media items.
        return result.mapSuccess { model: CategoryItemsModel ->
            PodcastItemsMapper(this, account, contentPermalink).map(model)
        }
    }
}
