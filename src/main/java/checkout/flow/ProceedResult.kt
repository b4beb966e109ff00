/*
 * Singleton result that DefaultRequestHandler returns for a start request, and for resumes after
 * one.
 */
package checkout.flow

object ProceedResult : ResultDto()
