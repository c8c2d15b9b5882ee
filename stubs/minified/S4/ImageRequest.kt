// Minified coil names: h_2 ImageRequest.Builder (c = data, g = transitionFactory, a() = build()).
package S4

import coil.request.ImageRequest
import coil.transition.Transition

typealias h_2 = ImageRequest.Builder

/** The request's data; the lowered code only sets it. */
var ImageRequest.Builder.c: Any?
    get() = throw UnsupportedOperationException("write-only")
    set(value) { data(value) }

/** The request's transition factory; the lowered code only sets it. */
var ImageRequest.Builder.g: Transition.Factory
    get() = throw UnsupportedOperationException("write-only")
    set(value) { transitionFactory(value) }

fun ImageRequest.Builder.a(): ImageRequest = build()
