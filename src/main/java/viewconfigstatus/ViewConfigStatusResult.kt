package viewconfigstatus

/** Whether the asked dock is switched on in the view config. */
data class ViewConfigStatusResult(val enabled: Boolean)
