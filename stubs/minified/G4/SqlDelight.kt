// Minified SQLDelight name: G4.l_2 is app.cash.sqldelight.db.SqlPreparedStatement.
package G4

import app.cash.sqldelight.db.SqlPreparedStatement

typealias l_2 = SqlPreparedStatement

fun SqlPreparedStatement.a(index: Int, string: String?) = bindString(index, string)

fun SqlPreparedStatement.c(index: Int, long: Long?) = bindLong(index, long)

fun SqlPreparedStatement.f(index: Int, boolean: Boolean?) = bindBoolean(index, boolean)

// Minified SQLDelight name: G4.k_2 is app.cash.sqldelight.driver.android.AndroidSqliteDriver.
typealias k_2 = app.cash.sqldelight.driver.android.AndroidSqliteDriver

// SqlDriver.execute; the shrinker dropped the parameter count, which the Android driver does not
// read, so it is given as the statement's placeholder count.
fun app.cash.sqldelight.db.SqlDriver.e(identifier: Int, sql: String, binders: SqlPreparedStatement.() -> Unit) =
    execute(identifier, sql, sql.count { it == '?' }, binders)

// Minified SQLDelight name: G4.a_2 is app.cash.sqldelight.db.SqlCursor.
typealias a_2 = app.cash.sqldelight.db.SqlCursor

fun app.cash.sqldelight.db.SqlCursor.a(index: Int): Boolean? = getBoolean(index)

fun app.cash.sqldelight.db.SqlCursor.b(index: Int): Long? = getLong(index)

fun app.cash.sqldelight.db.SqlCursor.c(index: Int): String? = getString(index)

// Minified SQLDelight name: G4.e_2 is AndroidSqliteDriver.Callback(schema, vararg AfterVersion).
typealias e_2 = app.cash.sqldelight.driver.android.AndroidSqliteDriver.Callback
