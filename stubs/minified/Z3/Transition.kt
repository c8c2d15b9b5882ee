// Minified androidx.transition names: p_2 Transition, f_2 ChangeBounds, t_2 TransitionManager.
package Z3

import android.animation.TimeInterpolator
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

typealias p_2 = Transition

typealias f_2 = androidx.transition.ChangeBounds

object t_2 {
    @JvmStatic
    fun a(sceneRoot: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(sceneRoot, transition)
}

// Transition.c is its duration, d its interpolator.
var Transition.c: Long
    get() = duration
    set(value) { setDuration(value) }

var Transition.d: TimeInterpolator?
    get() = interpolator
    set(value) { setInterpolator(value) }
