package model

/** An entry picked from a list (see app.catalog.CategoryItem2). */
typealias Entry = app.catalog.CategoryItem2

/** The entry's id: its permalink. */
val Entry.id: String get() = id()
