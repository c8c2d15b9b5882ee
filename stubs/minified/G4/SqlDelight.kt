// Minified SQLDelight name: G4.l_2 is app.cash.sqldelight.db.SqlPreparedStatement.
package G4

import app.cash.sqldelight.db.SqlPreparedStatement

typealias l_2 = SqlPreparedStatement

fun SqlPreparedStatement.a(index: Int, string: String?) = bindString(index, string)

fun SqlPreparedStatement.c(index: Int, long: Long?) = bindLong(index, long)

fun SqlPreparedStatement.f(index: Int, boolean: Boolean?) = bindBoolean(index, boolean)
