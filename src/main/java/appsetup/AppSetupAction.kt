package appsetup

sealed class AppSetupAction {
    /** The app has reached a screen after launch. */
    sealed class Launch : AppSetupAction() {
        object Home : Launch()
    }
}
