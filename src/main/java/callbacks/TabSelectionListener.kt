package callbacks

/** A screen told which tab of its events pager the member picked. */
interface TabSelectionListener {
    fun onTabSelected(position: Int)
}
