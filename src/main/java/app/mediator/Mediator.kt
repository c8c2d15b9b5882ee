package app.mediator

import android.content.Context
import androidx.annotation.StringRes

/** The app's strings for view models and repositories that hold no Context of their own. */
class Mediator(private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
