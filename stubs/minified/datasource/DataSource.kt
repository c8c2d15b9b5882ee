// Invented package datasource: media3 datasource types.
package datasource

typealias DataSourceFactory = androidx.media3.datasource.DataSource.Factory
