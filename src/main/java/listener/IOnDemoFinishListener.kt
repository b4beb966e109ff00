package listener

/** The screen that shows the swipe demo, told when the demo is over. */
interface IOnDemoFinishListener {
    fun onDemoFinished()
}
