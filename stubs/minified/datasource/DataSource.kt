// Invented package datasource: media3 datasource types.
package datasource

typealias DataSourceFactory = androidx.media3.datasource.DataSource.Factory

typealias Source = androidx.media3.datasource.DataSource

typealias StatsSource = androidx.media3.datasource.StatsDataSource

typealias SpecInputStream = androidx.media3.datasource.DataSourceInputStream

typealias ResponseCodeException = androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException

typealias Spec = androidx.media3.datasource.DataSpec

typealias DataSpecBuilder = androidx.media3.datasource.DataSpec.Builder

// StatsSource.lastUri is StatsDataSource.getLastOpenedUri.
val androidx.media3.datasource.StatsDataSource.lastUri: android.net.Uri? get() = lastOpenedUri
