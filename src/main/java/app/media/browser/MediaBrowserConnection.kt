/*
 * Gives the media browser class the name this browser package uses.
 */
package app.media.browser

typealias MediaBrowserConnection = norrelor.NorrelorMediaBrowser
