package preferences

interface PreferenceStore {
    fun getBoolean(key: String): Boolean
    fun putBoolean(key: String, value: Boolean)
    /**
     * null means no value is stored; putInt with null clears the key.
     */
    fun getInt(key: String): Int?
    fun putInt(key: String, value: Int?)
    fun getString(key: String): String?
    fun putString(key: String, value: String?)
    fun clear()
}
