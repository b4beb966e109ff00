package savedata

import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the token in the preferences (as the legacy verification screen does with setAbcToken) and
 * publishes the loaded and token-kept flags for the host.
 */
class NumberVerificationUiCallbacks(private val preferenceHelper: IPreferenceHelper) : INumverVerificationUiCallbacks {

    private val loaded = MutableStateFlow(false)

    /** False until the screen has shown its first data. */
    val dataLoaded: StateFlow<Boolean> = loaded.asStateFlow()

    override fun setDataLoaded(loaded: Boolean) {
        this.loaded.value = loaded
    }

    override fun saveDoLogin(doLogin: String) {
        preferenceHelper.setAbcToken(doLogin)
    }

    private val tokenSaved = MutableStateFlow(false)

    /** True once a ROG member's login token has been kept. */
    val doLoginSaved: StateFlow<Boolean> = tokenSaved.asStateFlow()

    override fun onDoLoginSaved() {
        tokenSaved.value = true
    }
}
