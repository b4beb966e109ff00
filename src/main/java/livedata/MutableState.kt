package livedata

import androidx.lifecycle.MutableLiveData

/**
 * A screen's state holder: a MutableLiveData whose value the view model sets and the screen
 * observes.
 */
open class MutableState<T> : MutableLiveData<T>()
