/*
 * Gives HttpLogging, the installer of Ktor request logging, a second name.
 */
package app.network

typealias HttpClientConfigurer = HttpLogging
