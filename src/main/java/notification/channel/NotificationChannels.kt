/*
 * Builds a notification channel from the given id, importance, name and description, passing null
 * for both sound arguments.
 */
package notification.channel

import z1.p_2

object NotificationChannels {

    @JvmStatic
    fun buildChannel(importance: Int, name: String?, channelDescription: String, id: String?): p_2 {
        return p_2(id, importance).apply {
            setName(name)
            setDescription(channelDescription)
            setSound(null, null)
        }.build()
    }
}
