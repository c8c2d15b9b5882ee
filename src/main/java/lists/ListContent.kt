package lists

import catalog.CatalogItem

/** The items a list screen shows, in order (CategoryComposables' list mode). */
class ListContent(@JvmField val items: List<CatalogItem>)
