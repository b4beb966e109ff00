/*
 * Copies a string-keyed map into a Bundle, choosing the put method by each value's runtime type;
 * values of any type not matched below are left out without error.
 */
package app.extensions

import android.os.Bundle
import android.os.Parcelable

fun Map<String, Any>.toBundle(): Bundle {
    val bundle = Bundle()
    this.forEach { (key, value) ->
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is ArrayList<*> -> @Suppress("UNCHECKED_CAST") bundle.putStringArrayList(key, value as ArrayList<String>)
            is Parcelable -> bundle.putParcelable(key, value)
        }
    }
    return bundle
}
