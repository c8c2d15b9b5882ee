package templating

import android.content.Context

/** The VPAID creative's page: a template from the app's assets with the creative put into it. */
object DialogComposable {
    /** The template [name] (assets www/<name>.html), or null when there is none. */
    @JvmStatic
    fun buildTemplate(context: Context, name: String?): String? = name?.let {
        try {
            context.assets.open("www/$it.html").bufferedReader().use { reader -> reader.readText() }
        } catch (e: Exception) {
            null
        }
    }

    /** [content] where [template] says {content}; the content alone without a template. */
    @JvmStatic
    fun wrapContent(content: String?, template: String?): String? = template?.replace("{content}", content.orEmpty()) ?: content
}
