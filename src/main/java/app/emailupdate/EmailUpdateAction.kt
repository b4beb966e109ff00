package app.emailupdate

interface EmailUpdateAction {
    /**
     * Nested here so implementers can name UserAction without qualifying it.
     */
    sealed class UserAction {
        object UpdateEmailClicked : UserAction()
        object LoadingStarted : UserAction()
        object Reset : UserAction()
    }

}
