package app.util

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view-binding lookups merged into this host: forwarders to androidx.viewbinding. */
object CategoryNavigation {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findViewById(rootView: View, id: Int): T? = rootView.findViewById(id)
}
