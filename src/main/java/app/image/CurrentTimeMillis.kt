/*
 * Returns the current wall-clock time in milliseconds each time it is invoked.
 */
package app.image

import kotlin.jvm.internal.FunctionReferenceImpl as o_2

object CurrentTimeMillis : o_2(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0), Function0<Any?> {
    override fun invoke(): Any {
        return System.currentTimeMillis()
    }

}
