/*
 * Broadcast show record; all fields are nullable except the animators list.
 */
package app.catalog

data class Show(
    val end: String?,
    val image: String?,
    val logo: String?,
    val name: String?,
    val permalink: String?,
    val start: String?,
    val animators: ArrayList<String>
) : CategoryItem()
