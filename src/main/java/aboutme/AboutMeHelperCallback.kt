package aboutme

/** What the about-me helper dialog reports: the text the member kept, or that they closed it. */
interface AboutMeHelperCallback {
    fun onSave(description: String)
    fun onCancel()
}
