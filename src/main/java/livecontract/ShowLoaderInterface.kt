package livecontract

/** A screen that can show the loading (rating) step after a call. */
interface ShowLoaderInterface {
    fun showLoader()
}
