package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import notification.channel.NotificationChannels

/** The app's notification manager with the channel builder, as the Koin graph provides them. */
class NotificationChannelManager(
    val androidContext: Context,
    val notificationManager: NotificationManagerCompat,
    val channels: NotificationChannels,
)
