package gamification.malepa

/**
 * Recompute the status and save it
 *
 *
 */
object CheckStatusRequest : MalePaRequest()
