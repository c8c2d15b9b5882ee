/*
 * An alias: connectivity.NetworkStateSource under the monitoring package, same type exactly.
 */
package monitoring

typealias NetworkStateSource = connectivity.NetworkStateSource
