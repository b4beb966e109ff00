/*
 * Sealed result base; ProceedResult and WaitResult are the subtypes shown here.
 */
package checkout.flow

sealed class ResultDto
