package app.request

/** Fetches and stores the view config of the member with this login. */
data class ViewConfigFetchRequest(val id: String) : RequestDTO2()
