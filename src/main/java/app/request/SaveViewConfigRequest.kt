package app.request

/** Switches the named view configs (docks) on or off. */
data class SaveViewConfigRequest(val showCases: Map<String, Boolean>) : RequestDTO2()
