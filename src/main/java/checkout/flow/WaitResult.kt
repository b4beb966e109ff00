/*
 * Singleton result that DefaultRequestHandler returns for a resume before any start request.
 */
package checkout.flow

object WaitResult : ResultDto()
