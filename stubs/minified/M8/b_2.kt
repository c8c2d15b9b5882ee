// Minified Wear Engine name (a stand-in, see stubs/com/huawei/wearengine): M8.b_2 is the global
// context holder; a its context.
package M8

import android.content.Context
import wearcontext.AppContext

typealias b_2 = AppContext

var AppContext.a: Context?
    get() = context
    set(value) {
        context = value
    }
