package app.catalog

/**
 * One entry of a category page as the content API returns it: a category, chapter, live, picture,
 * playlist, podcast, radio or show. Callers branch on the subtype.
 */
sealed class CategoryItem
