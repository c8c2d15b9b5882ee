// Minified media3 name: G3.w_2 is androidx.media3.session.MediaBrowser.
package G3

typealias w_2 = androidx.media3.session.MediaBrowser
