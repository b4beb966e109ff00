/*
 * PreferenceStore backed by a plain map that lives only as long as this object; missing keys read
 * as false or null.
 */
package preferences

class InMemoryPreferenceStore : PreferenceStore {

    private val values = mutableMapOf<String, Any?>()

    /**
     * A value stored under another type reads as absent, because the safe cast yields null.
     */
    override fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false

    override fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    override fun getInt(key: String): Int? = values[key] as? Int

    override fun putInt(key: String, value: Int?) {
        values[key] = value
    }

    override fun getString(key: String): String? = values[key] as? String

    override fun putString(key: String, value: String?) {
        values[key] = value
    }

    override fun clear() {
        values.clear()
    }
}
