package app.feed.data

/** Chapter event: a download needs the notification permission, asked for if not yet granted. */
data object PostNotificationsRequest : ChapterEvent
