// Minified SQLDelight name: F4.a_2 is app.cash.sqldelight.db.AfterVersion.
package F4

typealias a_2 = app.cash.sqldelight.db.AfterVersion
