package livedata

import androidx.lifecycle.LiveData

/** Emits [combineFunction] of both sources' latest values on every change, once both have a value. */
fun <X, Y, R> LiveData<X>.combine(other: LiveData<Y>, combineFunction: (X, Y) -> R): LiveData<R> =
    livedata.ext.combine(this, other, combineFunction)
