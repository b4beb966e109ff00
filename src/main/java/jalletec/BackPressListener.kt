package jalletec

/** A screen that handles the back press itself. */
interface BackPressListener {
    fun onBackPress()
}
