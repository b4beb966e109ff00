package appsetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** Keeps which screen the launch has reached, for the parts of the app set up after it. */
class AppSetupViewModel @Inject constructor() : ViewModel() {

    private val launched = MutableLiveData<AppSetupAction.Launch>()

    fun launched(): LiveData<AppSetupAction.Launch> = launched

    fun dispatch(action: AppSetupAction) {
        when (action) {
            is AppSetupAction.Launch -> if (launched.value != action) launched.value = action
        }
    }
}
