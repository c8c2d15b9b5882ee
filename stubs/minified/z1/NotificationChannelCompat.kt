// Minified androidx.core name: z1.p_2 is androidx.core.app.NotificationChannelCompat; the call
// p_2(id, importance) is its package-private constructor, reached through the Builder (which, like
// the constructor, rejects a null id).
package z1

import androidx.core.app.NotificationChannelCompat

typealias p_2 = NotificationChannelCompat

fun p_2(id: String?, importance: Int): NotificationChannelCompat.Builder =
    NotificationChannelCompat.Builder(checkNotNull(id), importance)
