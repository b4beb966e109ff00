package app.profile.actions

import app.calrono.CalroNoInput

/**
 * Free-tier banner content for the profile screen; the launcher always opens the free screen.
 */
data class CalroNoPayload(val input: CalroNoInput) : ViewState2()
