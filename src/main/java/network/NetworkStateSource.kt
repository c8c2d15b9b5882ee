/*
 * An alias: connectivity.NetworkStateSource in the network package, the same type as monitoring's.
 */
package network

typealias NetworkStateSource = connectivity.NetworkStateSource
