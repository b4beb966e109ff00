/*
 * Holds one property value behind getValue and setValue. A subclass can veto a write through
 * shouldSetValue. It can react through onValueChanged, which runs only after the new value is
 * stored.
 */
package app.delegates

import kotlin.reflect.KProperty

abstract class ObservableDelegate<V>(
    private var value: V
) : PropertyDelegate<Any?, V> {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        if(!shouldSetValue(property, oldValue, value)) return
        this.value = value
        onValueChanged(property, oldValue, value)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    /**
     * Accepts every write by default, including one equal to the old value, so onValueChanged then
     * fires even when nothing changed.
     */
    protected open fun shouldSetValue(property: KProperty<*>, oldValue: V, newValue: V) =
        true

    protected open fun onValueChanged(property: KProperty<*>, oldValue: V, newValue: V) {}
}
