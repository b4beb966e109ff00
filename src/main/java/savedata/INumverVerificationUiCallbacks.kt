package savedata

/**
 * What the number verification view model hands back to its host: whether the first data has
 * loaded, and the login token a verified ROG member gets.
 */
interface INumverVerificationUiCallbacks {
    fun setDataLoaded(loaded: Boolean)

    /** Keeps the session token from the ROG overview's doLogin. */
    fun saveDoLogin(doLogin: String)

    /** Called once the token is kept; the ROG flow is then over for this member. */
    fun onDoLoginSaved()
}
