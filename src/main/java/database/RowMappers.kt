package database

// Row mappers of the generated select queries: the caller's function, given the cursor's columns
// in SELECT order (app.data.FunctionDispatcher kinds 4, 6, 8 and 9 read them).

/** id, mediaId, uri, position (PlaybackResumption). */
typealias FourColumnMapper = (Long, String, String, Long) -> Any

fun interface FiveColumnMapper {
    fun map(first: String, second: Boolean, third: String?, fourth: String?, fifth: Boolean): Any
}

fun interface EightColumnMapper {
    fun map(
        first: String,
        second: String?,
        third: String?,
        fourth: Boolean,
        fifth: Boolean,
        sixth: Boolean,
        seventh: Long,
        eighth: Boolean,
    ): Any
}
