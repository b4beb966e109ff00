package viewconfigstatus

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

/**
 * Whether the backend's view config switches a dock on: the dock map that the preferences keep
 * from the last config, read at each call. A dock the map does not name is off.
 */
class GetViewConfigStatus @Inject constructor(
    private val preferenceHelper: IPreferenceHelper
) {
    fun execute(request: ViewConfigStatusRequest): ViewConfigStatusResult =
        ViewConfigStatusResult(preferenceHelper.getViewConfig().dock[request.viewConfigType.value] == true)
}
