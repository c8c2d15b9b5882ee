/*
 * Permalink and name are required; image URL and description may be null.
 */
package app.items

data class PodcastItem(val permalink: String, val imageUrl: String?, val name: String, val description: String?)
