package app.calrono

/**
 * Why no banner is shown; code 1 (notAvailableCode) = shown too recently.
 */
data class CalroNoErrorCode(val code: Int)
