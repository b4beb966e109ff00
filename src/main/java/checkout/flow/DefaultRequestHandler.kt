package checkout.flow

class DefaultRequestHandler : RequestHandler {

    /**
     * Set by any start request and never cleared, so later resumes always proceed.
     */
    private var started: Boolean = false

    override fun handle(requestDTO: RequestDto): ResultDto = when (requestDTO) {
        StartRequest -> {
            started = true

            ProceedResult
        }
        ResumeRequest -> currentResult()
    }

    // Proceeds once a start request has been handled, otherwise waits
    private fun currentResult(): ResultDto = when {
        started -> ProceedResult
        else -> WaitResult
    }
}
