package listener

/**
 * Taps on the three items of the registration step bar (Reg2StepView). Each reports only which
 * step was tapped; the listener decides whether to go there.
 */
interface ItemClickListener {
    fun onFirstStepClick()
    fun onSecondStepClick()
    fun onThirdStepClick()
}
