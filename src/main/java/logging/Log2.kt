package logging

import timber.log.Timber

/**
 * The app's log facade. Every call hands on to Timber; tag() (or setTag()) names the tag of the
 * next call on the same thread.
 */
object Log2 {
    val logger: Log2 get() = this
    val tree: Log2 get() = this
    val instance: Log2 get() = this

    fun tag(tag: String): Log2 {
        Timber.tag(tag)
        return this
    }

    fun setTag(tag: String): Log2 = tag(tag)

    /** Assigning it names the tag of the next call, like tag(). */
    var tag: String? = null
        @JvmName("assignTag") set(value) {
            field = value
            if (value != null) Timber.tag(value)
        }

    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)
    fun log(t: Throwable?) = Timber.e(t)

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)
    fun debug(t: Throwable?, message: String, vararg args: Any?) = Timber.d(t, message, *args)
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)
    fun d(t: Throwable?, message: String, vararg args: Any?) = Timber.d(t, message, *args)

    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)
    fun i(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)
    fun warn(t: Throwable?, message: String, vararg args: Any?) = Timber.w(t, message, *args)
    fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)
    fun error(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
    fun error(t: Throwable?) = Timber.e(t)
    fun e(message: String, vararg args: Any?) = Timber.e(message, *args)
    fun e(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
}
