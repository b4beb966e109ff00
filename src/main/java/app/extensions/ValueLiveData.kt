/*
 * A concrete LiveData type with no additions; its setters stay protected.
 */
package app.extensions

import androidx.lifecycle.LiveData

class ValueLiveData<T> : LiveData<T>()
