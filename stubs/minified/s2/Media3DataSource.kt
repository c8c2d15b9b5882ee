// Minified media3 names: s2.* are androidx.media3.datasource types.
package s2

typealias g_2 = androidx.media3.datasource.DataSource.Factory

typealias j_2 = androidx.media3.datasource.DataSourceBitmapLoader

// Semi-named: DataSourceFactory is DataSource.Factory; HttpDataSourceFactory(context) is DefaultDataSource.Factory.
typealias DataSourceFactory = androidx.media3.datasource.DataSource.Factory

typealias HttpDataSourceFactory = androidx.media3.datasource.DefaultDataSource.Factory

typealias m = androidx.media3.datasource.DataSpec
