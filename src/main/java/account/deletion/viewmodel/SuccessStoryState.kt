package account.deletion.viewmodel

/**
 * The success story's submission: sending ([Loading]), the partner's email or number refused
 * ([Error], shown on that field), or another failure ([Message], shown as a snackbar).
 */
sealed class SuccessStoryState {
    object Loading : SuccessStoryState()

    data class Error(val msg: String) : SuccessStoryState()

    data class Message(val msg: String) : SuccessStoryState()
}
