// Semi-named media3 name: t2.CronetClient(engine, executor) is CronetDataSource.Factory.
package t2

typealias CronetClient = androidx.media3.datasource.cronet.CronetDataSource.Factory
