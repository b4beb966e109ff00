package windowfocus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** Whether the home window has focus, for the screens inside it that wait for it. */
class WindowFocusViewModel @Inject constructor() : ViewModel() {
    private val windowFocus = MutableLiveData<Boolean>()

    fun getWindowFocus(): MutableLiveData<Boolean> = windowFocus
}
