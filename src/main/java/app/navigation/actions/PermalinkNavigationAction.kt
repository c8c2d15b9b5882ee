/*
 * Navigates to a podcast route when kind is 0 and to a radio route otherwise, passing the
 * permalink through c_2.y before it joins the path.
 */
package app.navigation.actions

import app.nav.NavController
import com.bumptech.glide.c_2

class PermalinkNavigationAction(
    private val navigator: NavController,
    extra: Any?,
    private val permalink: String,
    private val kind: Int,
): Function0<Unit> {
    override fun invoke() {
        when (kind){
            0 -> navigator.navigate("podcast/${c_2.y(permalink)}", true)
            else -> navigator.navigate( "radio/${c_2.y(permalink)}", true)
        }
    }
}
