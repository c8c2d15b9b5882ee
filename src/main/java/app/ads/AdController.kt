/*
 * Makes advertising.AdController reachable under the app.ads package name.
 */
package app.ads

typealias AdController = advertising.AdController
