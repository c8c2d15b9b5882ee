// Semi-named media3 name: t2.CronetClient(engine, executor) is CronetDataSource.Factory.
package t2

typealias CronetClient = androidx.media3.datasource.cronet.CronetDataSource.Factory

// d_2 is CronetDataSource.OpenException, which wraps the network error as its cause.
typealias d_2 = androidx.media3.datasource.cronet.CronetDataSource.OpenException
