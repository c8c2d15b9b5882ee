// Invented name for SQLDelight's SqlCursor.
package app.sqlite

typealias DbCursor = app.cash.sqldelight.db.SqlCursor
