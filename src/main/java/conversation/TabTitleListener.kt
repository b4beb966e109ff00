package conversation

/** A tabbed screen whose pages may retitle their own tab. */
interface TabTitleListener {
    fun setTabTitle(position: Int, title: String)
}
