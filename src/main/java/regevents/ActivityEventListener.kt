package regevents

import listener.ItemClickListener

/**
 * The older page 2's host, asked for one of its three pages by a tap on the step bar
 * (Reg2StepView's items, first to third).
 */
interface ActivityEventListener : ItemClickListener {
    fun onPage1Requested()
    fun onPage2Requested()
    fun onPage3Requested()

    override fun onFirstStepClick() = onPage1Requested()
    override fun onSecondStepClick() = onPage2Requested()
    override fun onThirdStepClick() = onPage3Requested()
}
