package app.selfie.data

/** Where a screening call stands: running, done with its answer, or failed with a message for the member. */
sealed class ResultState<out T> {
    object Loading : ResultState<Nothing>()
    data class Success<out T>(val data: T?) : ResultState<T>()
    data class Error(val message: String?) : ResultState<Nothing>()
}
