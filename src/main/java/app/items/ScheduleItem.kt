/*
 * Description and time are required strings; image URL and name may be null.
 */
package app.items

data class ScheduleItem(
    val imageUrl: String?, val name: String?,
    val description: String, val time: String
)
