package gamification.malepa

/**
 *
 * This return the values coming from the Ui to logic
 *
 *
 */

sealed class MalePaRequest
