package podcasts

/** The podcast chapters screen, whose podcastPermalink filters the offline chapters. */
typealias PodcastChaptersFilter = app.feed.data.PodcastChaptersViewModel
