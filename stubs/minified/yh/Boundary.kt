// Minified host yh.b_2 (merged): m = webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass.
// b = foundation HorizontalPager; v = ConstraintLayout's Debug.getName(view); d (a composable) is not here.
package yh

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import minified.composeWith

object b_2 {
    @JvmStatic
    fun v(view: android.view.View): String = androidx.constraintlayout.motion.widget.Debug.getName(view)

    @JvmStatic
    fun <T : Any> m(clazz: Class<T>, invocationHandler: InvocationHandler?): T? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, invocationHandler)

    /** HorizontalPager(state, modifier, userScrollEnabled, reverseLayout), each page drawn by [pageContent] (scope, page). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        pageSpacing: Float, beyondViewportPageCount: Int, changed1: Int, changed: Int, contentPadding: Any?, pageSize: Any?,
        flingBehavior: Any?, key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, state: PagerState,
        verticalAlignment: Any?, composer: Composer, pageContent: Any, overscroll: Any?, modifier: Modifier,
        userScrollEnabled: Boolean, reverseLayout: Boolean,
    ) = composeWith(composer) {
        // Only state, modifier, userScrollEnabled and reverseLayout reach HorizontalPager.
        // Spacing, padding, page size, fling, key, snap position, alignment, nested scroll and
        // overscroll are dropped here, so the library defaults apply.
        HorizontalPager(state, modifier, userScrollEnabled = userScrollEnabled, reverseLayout = reverseLayout) { page ->
            (pageContent as ComposableLambda).invoke(this, page, currentComposer, 0)
        }
    }
}
