package Ba

import favorites.FavoritesTab

/** Lambda host Ba.b_2; [kind] 3 is the favourites pager's page count (ComposeUiHelpers.LibraryTabsScreen): one page per tab. */
class b_2(private val kind: Int) : () -> Int {
    override fun invoke(): Int = FavoritesTab.entries.size
}
