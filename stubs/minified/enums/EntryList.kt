// Invented name for Kotlin's EnumEntries (an enum class's entries).
package enums

typealias EntryList = kotlin.enums.EnumEntries<*>
