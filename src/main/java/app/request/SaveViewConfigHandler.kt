package app.request

import app.viewconfig.ViewConfig
import com.zalvara.android.data.preference.IPreferenceHelper

/** Saves the view configs a [SaveViewConfigRequest] switches into the member's stored view config. */
class SaveViewConfigHandler(private val prefs: IPreferenceHelper) : RequestHandler {
    override fun handle(requestDTO: RequestDTO2) {
        if (requestDTO is SaveViewConfigRequest) {
            val config = prefs.getViewConfig() ?: ViewConfig()
            config.dock.putAll(requestDTO.showCases)
            prefs.setViewConfig(config)
        }
    }
}
