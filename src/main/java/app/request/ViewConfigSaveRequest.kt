package app.request

import com.zalvara.android.feature.view_config.data.view_config.repository.network.model.ViewConfigNetworkModel

/** Stores the view config the server answered. */
data class ViewConfigSaveRequest(val config: ViewConfigNetworkModel) : RequestDTO2()
