package relationship.state

/**
 * Every flag defaults to false, so AlneLixCTAState() has all options off.
 */
data class AlneLixCTAState(val isAlneLixEnabled:Boolean = false,val canShowActiveCTA:Boolean = false,val canShowOnBoardingCTA:Boolean = false)
