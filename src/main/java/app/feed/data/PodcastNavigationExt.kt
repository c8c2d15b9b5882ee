package app.feed.data

import androidx.navigation.NavController

/** Opens the podcast page of [permalink] (PodcastNavigation). */
fun NavController.navigateToPodcast(permalink: String) = PodcastNavigation.navigateToPodcast(this, permalink)
