package verifyidcta

/** The verify-ID button's requests to its view model. */
interface VerifyIdCtaAction {
    sealed class Request {
        object Init : Request()
        object Verify : Request()
        object Dismiss : Request()
    }
}
