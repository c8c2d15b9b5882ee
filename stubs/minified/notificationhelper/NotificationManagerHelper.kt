// Invented androidx.core name: NotificationManagerHelper(context) is NotificationManagerCompat.from(context).
package notificationhelper

import android.content.Context
import androidx.core.app.NotificationManagerCompat

fun NotificationManagerHelper(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)
