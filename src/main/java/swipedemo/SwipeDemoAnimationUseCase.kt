package swipedemo

/** Whether the swipe stack's demo animation is shown to a member, from her account's age and status. */
interface SwipeDemoAnimationUseCase {
    fun shouldShowSwipeDemo(accountActivatedInSeconds: Long, accountStatus: String): Boolean
}
