package phoneverify.gamification

/** The layer's text, built around [count] members already connected. */
data class GamificationContentState(val count: Int) : PhoneVerifyGamificationState()
