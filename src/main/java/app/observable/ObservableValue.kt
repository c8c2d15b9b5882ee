/*
 * Property delegate holding one value: each write first asks beforeChange, which may veto it, then
 * stores the value and passes old and new to afterChange.
 */
package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal abstract class ObservableValue<T>(
    private var value: T,
) : ReadWriteProperty<Any?, T> {
    abstract fun afterChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T,
    )

    open fun beforeChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T,
    ): Boolean {
        return true
    }

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T {
        return value
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T,
    ) {
        val oldValue = this.value
        // A false result leaves the stored value as it was and skips afterChange.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
