/*
 * Removes the deleted item's permalink from favoritesStore; an action other than ItemDeleted makes
 * the cast throw.
 */
package ui.tabs

internal class ItemDeletedSuspend(
    private val viewModel: ContentViewModel,
    private val action: ContentAction,
)
{
    public
    
    suspend operator fun invoke() {
        viewModel.favoritesStore.remove(
            permalink = (action as ItemDeleted).permalink,
        )
    }
}
