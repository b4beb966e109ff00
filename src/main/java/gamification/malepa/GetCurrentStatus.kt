package gamification.malepa

/**
 * Get the current status kept in memory, without recalculating it
 *
 *
 */
object GetCurrentStatus : MalePaRequest()
