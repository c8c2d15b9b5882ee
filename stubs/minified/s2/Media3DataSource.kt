// Minified media3 names: s2.* are androidx.media3.datasource types.
package s2

typealias g_2 = androidx.media3.datasource.DataSource.Factory

typealias j_2 = androidx.media3.datasource.DataSourceBitmapLoader
