package app.countries

/**
 * A country in the explore tab's country list: its code, its display name and, where the list has
 * one, its image. Java reads code and name as fields.
 */
data class CategoryItemModel(
    @JvmField val code: String,
    @JvmField val name: String,
    val imageUrl: String?,
) {
    /** The list key. */
    val id: String get() = code

    /** The id in `categories/norrelor_countries/<id>/...` paths, lower case as CountryRadioSource sends it. */
    val categoryId: String get() = code.lowercase()

    /** The code whose local flag UiHelper.countryItem draws when the country has no image. */
    val flag: String get() = code

    /** The flag image, as UiHelper.countryItem reads it. */
    val flagUrl: String? get() = imageUrl
}
