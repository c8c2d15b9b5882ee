/*
 * Runs one of several no-argument actions on three captured values, chosen by mode. The actions
 * cover navigating to a category URL, submitting or cancelling a form, reloading paging data,
 * selecting an entry, paired state writes, requesting notification permission and calling back
 * with text. Each mode casts first, second and third to its own types, so a set of values built
 * for one mode fails with ClassCastException in another.
 */
package app.category

import I3.B_2
import Z.Z_2
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import connection.ConnectionState
import destinations.CategoryDestination
import e.a
import e.h_2
import feed.FeedStatusError
import feed.FeedViewModel
import feed.RetryAction
import feed.SelectItem
import form.FormReady
import form.FormState
import formevents.CancelEvent
import formevents.SubmitEvent
import kotlinx.coroutines.launch
import model.Entry
import model.id
import L3.a
import L3.c
import L3.b
import L3.f
import I3.o

/** Shared no-argument action; [mode] picks which of the bodies below runs on the captured values. */
@Suppress("UNCHECKED_CAST")
class CategoryEffectAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val mode: Int,
) : () -> Unit {

    /**
     * Builds mode 0, keeping permalink and categoryName as second and third for the category URL.
     */
    constructor(
        navController: B_2,
        destination: CategoryDestination,
        permalink: String,
        categoryName: String,
    ) : this(navController, permalink, categoryName, 0)

    override fun invoke() {
        when (mode) {
            0 -> {
                val route = CategoryDestination.buildCategoryUrl(second as String, third as String)
                B_2.o(first as B_2, route, true)
            }
            // The form is submitted only when its status is FormReady; otherwise the third
            // callback runs and no event is sent.
            1 -> if ((first as FormState).status is FormReady) {
                (second as (Any?) -> Unit).invoke(SubmitEvent)
            } else {
                (third as () -> Unit).invoke()
            }
            2 -> {
                val state = first as FormState
                // With unconsumed content, a pending form sets the flag to true and a non-pending
                // one does nothing. Without content, or once the content is consumed, CancelEvent
                // is sent.
                if (state.content != null && !state.consumed) {
                    if (state.pending) {
                        (third as Z_2<Any?>).value = true
                    }
                } else {
                    (second as (Any?) -> Unit).invoke(CancelEvent)
                }
            }
            // Only when connected is the flag cleared and c() called on the paging items; when
            // offline, nothing happens.
            3 -> if ((first as ConnectionState).isConnected) {
                (third as Z_2<Any?>).value = false
                (second as L3.c_2<*>).c()
            }
            4 -> {
                // The selection is sent before the third callback runs.
                val action = SelectItem((second as Entry).id)
                (first as (Any?) -> Unit).invoke(action)
                (third as () -> Unit).invoke()
            }
            // The value is written before the flag is set to true; mode 8 does the same.
            5 -> {
                (third as Z_2<Any?>).value = first
                (second as Z_2<Any?>).value = true
            }
            6 -> {
                val context = first as Context
                val permissionLauncher = second as h_2<String>
                val granted = third as Z_2<Any?>
                // Notification permission only has to be requested from Android 13 (API 33) on.
                if (Build.VERSION.SDK_INT < 33) {
                    granted.value = true
                } else if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    granted.value = true
                } else {
                    permissionLauncher.a("android.permission.POST_NOTIFICATIONS")
                }
            }
            7 -> {
                // A retry is launched in the view model's scope only on FeedStatusError.
                // Separately, c() is called on the paging items whenever b().f is true, so both
                // can happen in one call.
                if ((third as Z_2<Any?>).value is FeedStatusError) {
                    val action = RetryAction
                    val viewModel = first as FeedViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.onAction(action)
                    }
                }
                val pagingItems = second as L3.c_2<*>
                if (pagingItems.b().f) {
                    pagingItems.c()
                }
            }
            8 -> {
                (third as Z_2<Any?>).value = first
                (second as Z_2<Any?>).value = true
            }
            else -> {
                // The current value must be a String. It is passed as the second argument, after
                // the captured second value.
                val value = (third as Z_2<Any?>).value as String
                (first as (String, String) -> Unit).invoke(second as String, value)
            }
        }
    }
}
