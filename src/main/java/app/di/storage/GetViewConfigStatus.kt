package app.di.storage

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.view_config.ViewConfigType
import javax.inject.Inject

data class ViewConfigRequest(val viewConfigType: ViewConfigType)

data class ViewConfigResult(val enabled: Boolean)

/**
 * Whether a view config (a dock of the home screen) is switched on in the member's view config as
 * the preferences hold it; a key that the config does not name is off.
 */
class GetViewConfigStatus @Inject constructor(
    private val prefs: IPreferenceHelper
) {
    fun execute(request: ViewConfigRequest): ViewConfigResult =
        ViewConfigResult(prefs.getViewConfig()?.dock?.get(request.viewConfigType.value) == true)
}
