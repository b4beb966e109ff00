package app.employment.di

/** What an [ErrorCaseMapper] maps: the server's error code (a chat code), null when there is none. */
class ErrorRequestDto(private val errorCode: String?) {
    fun getErrorCode(): String? = errorCode
}
