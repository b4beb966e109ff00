package app.viewmodel

import androidx.lifecycle.LiveData

 /**
  * Null values are allowed, and reset uses null as the cleared event.
  */
 interface LiveViewModel<T,E> {

    /**
     * Will return the State of LIVE Data
     */
    val state: LiveData<T?>

    /**
     * Will return the Event of LIVE Data
     */
    val event: LiveData<E?>

    /**
     * Resets the event to Initial Null State
     */
    fun reset()
}
