package shaadilivehelp

/** One-off events of the help screen. */
sealed class LoginRepository {
    data class Error(val message: String?) : LoginRepository()
}
