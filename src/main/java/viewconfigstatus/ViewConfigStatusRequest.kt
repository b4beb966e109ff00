package viewconfigstatus

import com.zalvara.android.feature.view_config.ViewConfigType

/** The dock whose view-config switch is asked for. */
data class ViewConfigStatusRequest(val viewConfigType: ViewConfigType)
