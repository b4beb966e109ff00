package app.emailupdate

interface EmailUpdateAction {
    /**
     * Nested here so implementers can name Action without qualifying it.
     */
    sealed class Action {
        object UpdateEmailClicked : Action()
        object LoadingStarted : Action()
        object Reset : Action()
    }

}
